/*
 * Routed gift service that turns a gift id into a GiftItemWrapper and starts gift loading for a
 * chat type. createGiftView first searches the view model's pendingList, then the items of the
 * newest group replayed by its eventFlow. showGift launches two load coroutines in that view
 * model's scope. Both methods do nothing useful unless the context is a FragmentActivity.
 */
package com.sysaro.product.impl;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.gift.GiftItemWrapper;
import giftmodel.GiftViewModelFactory;

import app.live.viewmodel2.DownloadViewModel;
import app.live.viewmodel2.GiftDataLoadAction;
import app.live.viewmodel2.GiftLoadAction;

import app.scene.LiveImChatType;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.collections.EmptyList;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cb.global.route.provider.IGiftService;
import com.cb.httpworker.response.product.GiftGroupData;
import com.cb.httpworker.response.product.GiftGroupItem;
import com.cb.httpworker.response.product.GiftItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

@Route(path = "/product/gift_service")
public final class GiftServiceImpl implements IGiftService {

    @Override
    public final void init(Context context) {

    }

    @Override
    public final GiftItemWrapper createGiftView(int data, Context context) {
        GiftItemWrapper gift;
        Object obj;
        if (context instanceof FragmentActivity) {
            // The Lazy is read at once, so the factory is invoked on every call.
            DownloadViewModel viewModel =
                    (DownloadViewModel) LazyKt.lazy(new GiftViewModelFactory(context, LiveImChatType.LIVE, 0)).getValue();

            // Linear search that stops at the first item whose id equals data.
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
            // Falls back to replayed group data only when the pending list has no match.
            if (giftItem == null) {
                MutableSharedFlow channel = viewModel.eventFlow;
                // The replayed entries of the channel, oldest first
                List cachedGroups = channel.getReplayCache();
                // Takes the newest replayed entry; an empty replay cache gives null, and the
                // method returns null.
                GiftGroupData group = (GiftGroupData) CollectionsKt.lastOrNull(cachedGroups);
                ArrayList madeList = new ArrayList();
                if (group != null) {
                    List<GiftGroupItem> list = group.getList();
                    Iterator<GiftGroupItem> itr = list.iterator();
                    while (itr.hasNext()) {
                        List<GiftItem> items = (itr.next()).getItems();
                        // Flattens the items of every group entry; an entry with null items adds
                        // nothing.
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
                // The found item is wrapped with zero and empty-string extras.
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
        if (context instanceof FragmentActivity) {
            // One Lazy serves both launches; it caches its value, so both coroutines get the same
            // view model instance.
            Lazy viewModelLazy = LazyKt.lazy(new GiftViewModelFactory(context, type, 1));
            viewModel = (DownloadViewModel) viewModelLazy.getValue();

            // Both actions run in viewModelScope and are launched without waiting for each other,
            // so they are cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftLoadAction(viewModel, null));
            viewModel = (DownloadViewModel) viewModelLazy.getValue();

            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftDataLoadAction(viewModel, null));
        }
    }
}
