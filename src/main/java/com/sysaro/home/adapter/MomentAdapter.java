/*
 * RecyclerView adapter for the moment feed. createItemHolder inflates and binds each row's views.
 * onBindItem fills a row from a MomentBean: follow status, author info, text, a grid of at most
 * six images, action buttons and translation state. Image grids in all rows share one
 * RecycledViewPool and one PreviewState. onEvent listens for block events from EventBus and drops
 * the blocked user's moments from the data.
 */
package com.sysaro.home.adapter;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import bindings.MomentBinding;
import com.app.global.PageSelectListener;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.sysaro.home.dynamic.view.DynamicActionView;
import com.sysaro.home.dynamic.view.DynamicStatusView;
import com.sysaro.home.dynamic.view.DynamicUserInfoView;
import com.sysaro.home.dynamic.view.TranslateTextView;
import event.UserBlockEvent;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import preview.PreviewState;
import app.grid.spacing.SpacingItemDecoration;
import app.store.UserInfoStore;
import app.chat.message.TranslateClickAction;
import live.room.ui.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

public final class MomentAdapter extends BaseBindingAdapter {
    /**
     * Built once from the activity and passed to every MomentImageAdapter this adapter creates.
     */
    public final PreviewState imageLoader;
    /**
     * Shared by every row's nested image RecyclerView, so image item views can be reused across
     * rows.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public MomentActionListener listener;
    /**
     * Upper limit on shown images. It sets the sublist cut and the overflow count passed to
     * MomentImageAdapter.
     */
    public final int maxImages = 6;

    @Override
    public final BindingItemViewHolder createItemHolder(Context context,
                                                  ViewGroup parent,
                                                  LayoutInflater inflater) {
        View view = inflater.inflate(2131558629, parent, false);
        // id is updated before each lookup, so when a view is missing the exception names the
        // first view that failed.
        int id = 2131362121;
        View topView = ViewBindings.findChildViewById(view, 2131362121);
        if (topView != null) {
            id = 2131362135;
            DynamicActionView actionView = ViewBindings.findChildViewById(view, 2131362135);
            if (actionView != null) {
                id = 2131362136;
                DynamicStatusView statusView = ViewBindings.findChildViewById(view, 2131362136);
                if (statusView != null) {
                    id = 2131362137;
                    DynamicUserInfoView userInfoView = ViewBindings.findChildViewById(view, 2131362137);
                    if (userInfoView != null) {
                        id = 2131362473;
                        ImageView clickArea = ViewBindings.findChildViewById(view, 2131362473);
                        if (clickArea != null) {
                            id = 2131362872;
                            RecyclerView imageList = ViewBindings.findChildViewById(view, 2131362872);
                            if (imageList != null) {
                                id = 2131363152;
                                TranslateTextView contentText = ViewBindings.findChildViewById(view, 2131363152);
                                if (contentText != null) {
                                    MomentBinding binding = new MomentBinding((ConstraintLayout) view, topView,
                                            actionView, statusView, userInfoView, clickArea, imageList, contentText);
                                    // Each newly created row attaches the shared pool before any
                                    // image adapter is set.
                                    imageList.setRecycledViewPool(recycledViewPool);
                                    return new BindingItemViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindItem(int index,
                            ViewBinding binding,
                            Object data) {
        MomentBinding view = (MomentBinding) binding;
        MomentBean item = (MomentBean) data;
        // Status codes: 3 when the moment has a non-empty name key, 2 when the signed-in user
        // wrote it, 1 when the author is followed, and 0 otherwise. The name-key check is done
        // first, so it wins even for the user's own moments.
        int statusType = 0;
        if (item.getNameKey() != null && !item.getNameKey().isEmpty()) {
            statusType = 3;
        } else {
            Lazy userInfoStore = UserInfoStore.provider;
            if (item.getUid() == UserSession.getInstance().getUserId()) {
                statusType = 2;
            } else {
                statusType = item.isFollow() ? 1 : 0;
            }
        }
        MomentMenuCallback statusCallback = new MomentMenuCallback(this, index, item, view);
        DynamicStatusView statusView = view.statusView;
        statusView.setVisibility(View.VISIBLE);
        statusView.setStatus(statusType);
        // The status is also stored on the view, together with the menu callback for this index
        // and item.
        statusView.status = statusType;
        statusView.style = statusCallback;
        statusView.setOnClickListener(new PageSelectListener(statusType, 6, statusView));
        MomentClickAction actionCallback = new MomentClickAction(this, index, item, 0);
        ViewHelper.setThrottledClickListener(view.clickArea, actionCallback);
        DynamicUserInfoView userInfoView = view.userInfoView;
        userInfoView.bindUserInfo(item);
        String content = item.getContent();
        view.contentText.binding.bodyText.setText(content);
        // Overflow count beyond the six shown images. For example, 9 images give 3, while 4 images
        // give 6 − 4 reversed, that is 4 − 6 = −2. It stays 0 when the list is null.
        int remainingImages = 0;
        List<String> imageList = item.getImages();
        if (imageList != null) {
            remainingImages = imageList.size() - maxImages;
        }

        List<String> displayImages = item.getImages();
        int totalImages = 0;
        if (displayImages != null) {
            totalImages = displayImages.size();
        }

        List<String> visibleImages;
        // More than six images are cut to the first six with subList. That is a view over the
        // bean's list, not a copy.
        if (totalImages > maxImages) {
            List<String> source = item.getImages();
            visibleImages = (source != null) ? source.subList(0, maxImages) : null;
        } else {
            visibleImages = item.getImages();
        }

        int visibleCount = 0;
        if (visibleImages != null) {
            visibleCount = visibleImages.size();
        }

        RecyclerView imageContainer = view.imageList;
        RecyclerView.Adapter<?> remainingImageAdapter = imageContainer.getAdapter();
        MomentImageAdapter imageAdapter;
        // A recycled row may already have a MomentImageAdapter. It is then reused and only its
        // data and extraCount are reset. Otherwise a new one is created and attached.
        if (remainingImageAdapter instanceof MomentImageAdapter) {
            imageAdapter = (MomentImageAdapter) remainingImageAdapter;
        } else {
            imageAdapter = null;
        }

        List<String> sourceList = item.getImages();
        // The adapter's images list gets every image, even past six, while its items get only the
        // visible ones. An empty list stands in when the bean has none.
        List<String> displaySource = (sourceList != null) ? sourceList : CollectionsKt.emptyList();

        if (imageAdapter == null) {
            imageAdapter = new MomentImageAdapter(
                view.root.getContext(),
                imageLoader,
                true,
                remainingImages,
                imageContainer
            );
            imageContainer.setAdapter(imageAdapter);
            imageAdapter.images.clear();
            imageAdapter.images.addAll(displaySource);
            imageAdapter.clearItems();
            imageAdapter.addItems(visibleImages);
            imageAdapter.notifyDataSetChanged();
        } else {
            imageAdapter.extraCount = remainingImages;
            imageAdapter.images.clear();
            imageAdapter.images.addAll(displaySource);
            imageAdapter.clearItems();
            imageAdapter.addItems(visibleImages);
            imageAdapter.notifyDataSetChanged();
        }

        // Grid column count follows the number of shown images
        int spanCount;
        // Worked values: 1 image uses 1 column, 2 or 4 images use 2 columns, 5 images use 6
        // columns with a span lookup, and any other count, including 0, 3 and 6, uses 3 columns.
        switch (visibleCount) {
            case 1:
                spanCount = 1;
                break;
            case 2:
            case 4:
                spanCount = 2;
                break;
            case 5: 
                spanCount = 6;
                break;
            default: 
                spanCount = 3;
                break;
        }

        Context ctx = view.root.getContext();
        Object layoutManager = new GridLayoutManager(ctx, spanCount);

        // Only the 6-column case gets GridSpanSizeLookup, which gets the visible count and the
        // column count. A new GridLayoutManager is set on every bind.
        if (spanCount == 6) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            ((GridLayoutManager) grid).setSpanSizeLookup(new GridSpanSizeLookup(visibleCount, spanCount));
        }

        imageContainer.setLayoutManager((RecyclerView.LayoutManager) layoutManager);

        // Removes the spacing decoration left from an earlier bind before adding a new one.
        // Without this, spacing would pile up each time a recycled row is rebound. Only index 0 is
        // checked, and only when it is a SpacingItemDecoration.
        if (imageContainer.getItemDecorationCount() > 0) {
            Object decoration = imageContainer.getItemDecorationAt(0);
            if (decoration instanceof SpacingItemDecoration) {
                imageContainer.removeItemDecoration((RecyclerView.ItemDecoration) decoration);
            }
        }

        Context context = view.root.getContext();
        // The root view's context is cast to Activity, so this row must be inflated with an
        // Activity context or the cast throws ClassCastException.
        WindowManager wm = ((Activity) context).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        // 3 px gaps, outer edges included. The column count must match the layout manager's so the
        // gaps are computed per column.
        SpacingItemDecoration spacingDecoration = new SpacingItemDecoration();
        spacingDecoration.horizontalSpacing = 3;
        spacingDecoration.verticalSpacing = 3;
        spacingDecoration.spanCount = spanCount;
        spacingDecoration.includeEdge = true;
        imageContainer.addItemDecoration(spacingDecoration, 0);
        DynamicActionView actionView = view.actionView;
        // Kind 0 reports an item click with this index, and kind 1 is the share action.
        MomentActionCallback likeCallback = new MomentActionCallback(this, index, item, 0);
        MomentActionCallback shareCallback = new MomentActionCallback(this, index, item, 1);
        actionView.bindMoment(item, likeCallback, shareCallback);

        // The translate button is made INVISIBLE rather than GONE when translation is not offered,
        // so it keeps its space in the layout.
        if (item.getShouldTranslate()) {
            actionView.getBinding().translateButton.setVisibility(View.VISIBLE);
            DynamicActionView translateHint = actionView;
            ViewHelper.hide(translateHint.getBinding().translateHint);
            actionView.getBinding().translateIcon.setVisibility(View.VISIBLE); 
        } else {
            actionView.getBinding().translateButton.setVisibility(View.INVISIBLE);
        }
        actionView.setTranslateState(item.getShowTranslate());
        // A null translation is shown as empty text. The label and translated text are hidden
        // again when the translation is off, so a recycled row does not keep text from its last
        // moment.
        if (item.getShowTranslate()) {
            String translateText = item.getTranslateText();
            if (translateText == null) {
                translateText = "";
            }
            view.contentText.binding.translatedView.setText(translateText);
            view.contentText.getBinding().translateLabel.setVisibility(View.VISIBLE);
            view.contentText.getBinding().translatedView.setVisibility(View.VISIBLE);
        } else {
            ViewHelper.hide(view.contentText.getBinding().translateLabel);
            ViewHelper.hide(view.contentText.getBinding().translatedView);
        }
        ViewHelper.setThrottledClickListener(actionView.getBinding().translateButton,
                new TranslateClickAction(item, this, view, index, 2));
        // A tap anywhere on the row opens the moment's details through a throttled listener.
        ViewHelper.setThrottledClickListener(view.root, new MomentDetailClickHandler(0, item));
    }

    @Subscribe
    public final void onEvent(UserBlockEvent event) {
        // Only block events matter. Unblock events leave the list unchanged.
        if (!event.block) return;
        List<MomentBean> currentData = data;
        List<MomentBean> filteredData = new ArrayList<>();
        for (MomentBean moment : currentData) {
            // The moment's numeric user id is turned into a string before comparing it with the
            // event's string id, so every moment by the blocked user is dropped.
            if (!Intrinsics.areEqual(String.valueOf(moment.getUserId()), event.userId)) {
                filteredData.add(moment);
            }
        }
        // setData is called only when at least one moment was removed, which avoids a refresh for
        // users with no moments in the list.
        if (filteredData.size() != currentData.size()) {
            setData(filteredData);
        }
    }

    public MomentAdapter(AppCompatActivity activity) {
        super(activity);
        imageLoader = new PreviewState(activity);
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }
}
