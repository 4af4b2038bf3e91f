/*
 * Handles a click on an item that carries a fixed position, and actionType decides what that
 * position means for the target. Most codes jump a pager to the position without animation. Others
 * remove the photo at that index and refresh the photo list, change a status view, open picture
 * preview at that index, or make the position a room adapter's limit and repaint every row. Codes
 * outside 0 to 11 use the RoomAdapter branch. Kotlin late-init bindings or adapters that are not
 * yet set throw UninitializedPropertyAccessException instead of being skipped.
 */
package com.app.global;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.adapter.NameAdapter;
import app.binding.HomeHeaderBinding;
import app.binding.IndicatorBinding;
import app.report3.DynamicFragment;
import app.report3.FeedFragment;
import app.grid.BaseListAdapter;
import app.person.ui.HelpFeedbackHolder;
import kotlin.jvm.internal.Intrinsics;
import widget2.SelectionListener;
import layouts.AvatarBinding;
import livebinding.LoadingCardBinding;
import personbinding.ActivityMyRelationBinding;
import app.dynamic.details.DynamicPostHolder;
import preview.PicturePreviewCompanion;
import app.beauty.LiveRoomTabsFragment;
import app.beauty.LiveTabsFragment;
import app.live.adapter.RoomAdapter;

import com.cb.global.view.PicturePreviewActivity;
import com.sysaro.home.adapter.PhotoGridAdapter;
import com.sysaro.home.dynamic.DynamicPostActivity;
import com.sysaro.home.dynamic.view.DynamicStatusView;
import com.sysaro.person.page.HelpFeedbackActivity;
import com.sysaro.person.page.MyRelationActivity;

import java.util.Collections;
import java.util.List;

public final class PageSelectListener implements View.OnClickListener {
    public final int actionType;

    public final Object target;

    /**
     * The index the chosen case works on: a page, a list item to remove, the first picture to
     * preview, or an adapter limit.
     */
    public final int position;

    public PageSelectListener(int position, int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        int position = this.position;
        Object target = this.target;
        switch (type) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) target;
                // Only the two plain pager cases accept a null target, and the click then does
                // nothing.
                if (viewPager2 != null) {
                    // Passing false switches to the page at once instead of smooth scrolling, and
                    // every pager case here does the same.
                    viewPager2.setCurrentItem(position, false);
                    return;
                }
                return;
            case 1:
                ViewPager viewPager = (ViewPager) target;
                if (viewPager != null) {
                    viewPager.setCurrentItem(position, false);
                    return;
                }
                return;
            case 2:
                ((PagerTabAdapter) target).pager.setCurrentItem(position, false);
                return;
            case 3:
                ((HomeHeaderBinding) ((DynamicFragment) target).getBinding()).pager.setCurrentItem(position, false);
                return;
            case 4:
                ((IndicatorBinding) ((FeedFragment) target).getBinding()).pager.setCurrentItem(position, false);
                return;
            case 5:
                PhotoGridAdapter photoGridAdapter = (PhotoGridAdapter) target;
                DynamicPostHolder dynamicPostHolder = photoGridAdapter.binding;
                if (dynamicPostHolder != null) {
                    DynamicPostActivity dynamicPostActivity = dynamicPostHolder.activity;
                    BaseListAdapter baseListAdapter = dynamicPostActivity.photoAdapter;
                    // A photoAdapter that was never set throws
                    // UninitializedPropertyAccessException naming the property instead of skipping
                    // the removal.
                    if (baseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoAdapter");
                        throw null;
                    }
                    baseListAdapter.removeItem(position);
                    // The status refresh runs after removal, so the item is already gone from the
                    // adapter when it is called.
                    dynamicPostActivity.updateRvPhotoStatus();
                    return;
                }
                return;
            case 6:
                DynamicStatusView dynamicStatusView = (DynamicStatusView) target;
                SelectionListener selectionListener = dynamicStatusView.style;
                if (selectionListener != null) {
                    // The listener gets the status as it was before this click. Only position 0
                    // then sets status 1, both on the view and in its field; other positions only
                    // notify. Example: status 0 and position 0 give the listener 0 and leave the
                    // status at 1.
                    selectionListener.onSelected(dynamicStatusView.status);
                }
                if (position == 0) {
                    dynamicStatusView.setStatus(1);
                    dynamicStatusView.status = 1;
                    return;
                }
                return;
            case 7:
                AvatarBinding avatarBinding = ((LiveRoomTabsFragment) target).binding;
                // Both tab fragments need their binding set. A missing binding throws instead of
                // ignoring the click.
                if (avatarBinding != null) {
                    ((ViewPager2) avatarBinding.pager).setCurrentItem(position, false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                LoadingCardBinding loadingCardBinding = ((LiveTabsFragment) target).binding;
                if (loadingCardBinding != null) {
                    ((ViewPager2) loadingCardBinding.pager).setCurrentItem(position, false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                NameAdapter nameAdapter = (NameAdapter) target;
                HelpFeedbackHolder helpFeedbackHolder = nameAdapter.presenter;
                if (helpFeedbackHolder != null) {
                    HelpFeedbackActivity helpFeedbackActivity = helpFeedbackHolder.activity;
                    BaseListAdapter baseListAdapter2 = helpFeedbackActivity.problemPhotoAdapter;
                    if (baseListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("problemPhotoAdapter");
                        throw null;
                    }
                    baseListAdapter2.removeItem(position);
                    // Mirrors case 5 for the feedback screen's problem photos: remove the item at
                    // the position, then refresh.
                    helpFeedbackActivity.updateRvPhotoStatus();
                    return;
                }
                return;
            case 10:
                ((ActivityMyRelationBinding) ((MyRelationActivity) target).getViewBinding()).viewPager.setCurrentItem(position, false);
                return;
            case 11:
                List list = (List) target;
                PicturePreviewCompanion companion = PicturePreviewActivity.Companion;
                Context context = view.getContext();
                // Copies the list into a String array of the same size, and a non-String element
                // throws ArrayStoreException. The preview then opens at the clicked index among
                // those URLs.
                String[] urls = (String[]) list.toArray(new String[0]);
                companion.getClass();
                PicturePreviewCompanion.start(context, urls, position);
                return;
            default:
                RoomAdapter roomAdapter = (RoomAdapter) target;
                // The clicked position becomes the adapter's limit. Every row from 0 up to
                // getItemCount is marked changed with that position as payload, so bound rows can
                // update in place. Example: 8 rows and position 3 mark rows 0 to 7 with payload 3.
                roomAdapter.limit = position;
                roomAdapter.notifyItemRangeChanged(0, roomAdapter.getItemCount(), Collections.singletonList(Integer.valueOf(position)));
                return;
        }
    }
}
