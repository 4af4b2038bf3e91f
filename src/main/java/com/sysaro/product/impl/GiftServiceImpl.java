package com.sysaro.product.impl;

import flow.core.EventChannel;

import giftmodel.GiftItemWrapper;
import giftmodel.GiftViewModelFactory;

import app.live.viewmodel2.DownloadViewModel;
import app.live.viewmodel2.GiftDataLoadAction;
import app.live.viewmodel2.GiftLoadAction;

import app.scene.LiveImChatType;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.c0_2;

import common.Lazy2;

import support.EmptyList;
import support.ListUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.IGiftService;
import com.cb.httpworker.response.product.GiftGroupData;
import com.cb.httpworker.response.product.GiftGroupItem;
import com.cb.httpworker.response.product.GiftItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import coroutine.CoroutineLauncher;

@Route(path = "/product/gift_service")
public final class GiftServiceImpl implements IGiftService {

    @Override
    public final void init(Context context) {

    }

    /**
     * Finds the gift with id `data`, first among pending items and then in the latest cached gift
     * group data. Returns null for a non-FragmentActivity context or an unknown id.
     */
    @Override
    public final GiftItemWrapper createGiftView(int data, Context context) {
        GiftItemWrapper gift;
        Object obj;
        if (context instanceof FragmentActivity) {
            DownloadViewModel viewModel =
                    (DownloadViewModel) new Lazy2(new GiftViewModelFactory(context, LiveImChatType.LIVE, 0)).getValue();

            Iterator iterator = viewModel.pendingList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    obj = iterator.next();
                    if (((GiftItem) obj).getId() == data) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            GiftItem giftItem = (GiftItem) obj;
            if (giftItem == null) {
                EventChannel channel = viewModel.giftDataChannel;
                List cachedGroups;
                // Copy the buffered entries of the channel, oldest first
                synchronized (channel) {
                    // Number of buffered entries: head + bufferSize - replayIndex. For example, 4
                    // + 2 - 3 = 3 entries, starting at replayIndex.
                    int size = (int) (channel.getHead() + channel.bufferSize - channel.replayIndex);
                    if (size == 0) {
                        cachedGroups = EmptyList.INSTANCE;
                    } else {
                        ArrayList snapshot = new ArrayList(size);
                        Object[] buffer = channel.buffer;
                        for (int i = 0; i < size; i++) {
                            int index = (int) (channel.replayIndex + i);
                            // Parsed as (length - 1) & index, which wraps the index into the ring
                            // buffer and relies on a power-of-two length. For example, with length
                            // 8, index 10 reads slot 2.
                            snapshot.add(buffer[buffer.length - 1 & index]);
                        }
                        cachedGroups = snapshot;
                    }
                }
                // Only the most recent buffered group data is searched. Older entries are ignored.
                GiftGroupData group = (GiftGroupData) ListUtils.lastOrNull(cachedGroups);
                ArrayList madeList = new ArrayList();
                if (group != null) {
                    List<GiftGroupItem> list = group.getList();
                    Iterator<GiftGroupItem> itr = list.iterator();
                    while (itr.hasNext()) {
                        List<GiftItem> items = (itr.next()).getItems();
                        // Groups with a null item list add nothing.
                        madeList.addAll(items != null ? (Collection) items : EmptyList.INSTANCE);
                    }
                    Iterator giftItr = madeList.iterator();
                    while (true) {
                        if (giftItr.hasNext()) {
                            obj = giftItr.next();
                            if (((GiftItem) obj).getId() == data) {
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    giftItem = (GiftItem) obj;
                }
            }
            gift = null;
            if (giftItem != null) {
                // A found item is always wrapped with 0, "" and 0 for the remaining fields.
                return new GiftItemWrapper(giftItem, 0, "", 0);
            }
        } else {
            gift = null;
        }
        return gift;
    }

    @Override
    public final void showGift(Context context, LiveImChatType type) {
        DownloadViewModel viewModel;
        // Contexts other than FragmentActivity are ignored.
        if (context instanceof FragmentActivity) {
            Lazy2 viewModelLazy = new Lazy2(new GiftViewModelFactory(context, type, 1));
            viewModel = (DownloadViewModel) viewModelLazy.getValue();

            // Both loads are launched in the view model's scope. Launch order does not fix the
            // order in which they finish.
            CoroutineLauncher.launch(c0_2.e(viewModel),null,new GiftLoadAction(viewModel, null),3);
            viewModel = (DownloadViewModel) viewModelLazy.getValue();

            CoroutineLauncher.launch(c0_2.e(viewModel),null,new GiftDataLoadAction(viewModel, null),3);
        }
    }
}
