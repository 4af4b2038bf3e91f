/*
 * Binds a moment's image URLs into thumbnail cells and opens the full-screen preview when one is
 * tapped. createItemHolder inflates each cell and shows either the self or the other image view
 * depending on isSelf; bindItem loads the URL into that view, marks the last cell with the count
 * of hidden images, and attaches a MomentClickAction of type 1. That action reads images and
 * holder from this adapter, so images must hold the URL list the preview pages over, which is kept
 * apart from the adapter's items.
 */
package com.sysaro.home.adapter;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import com.sysaro.home.R;
import app.events.SdkUtils;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import preview.PreviewState;

import java.util.ArrayList;
import androidx.viewbinding.ViewBinding;

public final class MomentImageAdapter extends BaseBindingAdapter {
    /**
     * Shared preview state (pager, overlay, activity, animator) that the tap action drives.
     */
    public final PreviewState holder;
    public final boolean isSelf;
    public final RecyclerView recyclerView;
    /**
     * Not final, so the count can change after construction; zero or less hides the count overlay.
     */
    public int extraCount;
    /**
     * URLs the preview pager pages over; it starts empty and is filled from outside this class.
     */
    public final ArrayList images;

    public MomentImageAdapter(
            Context context, PreviewState holder, boolean isSelf, int extraCount, RecyclerView recyclerView) {
        super(context);
        this.holder = holder;
        this.isSelf = isSelf;
        this.extraCount = extraCount;
        this.recyclerView = recyclerView;
        this.images = new ArrayList();
    }

    @NonNull
    @Override
    public final BindingItemViewHolder createItemHolder(
            @NonNull Context context, @NonNull ViewGroup parent, @NonNull LayoutInflater layoutInflater) {
        View itemView = layoutInflater.inflate(R.layout.item_moment_image, parent, false);
        int itemMomentImageDiv = R.id.item_moment_image_div;
        // Each required child is looked up in turn while itemMomentImageDiv tracks the id being
        // checked, so the exception names the first one missing.
        View view2 = ViewBindings.findChildViewById(itemView, R.id.item_moment_image_div);
        if (view2 != null) {
            itemMomentImageDiv = R.id.item_moment_image_other;
            ImageView view3 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.item_moment_image_other);
            if (view3 != null) {
                itemMomentImageDiv = R.id.item_moment_image_self;
                ImageView view4 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.item_moment_image_self);
                if (view4 != null) {
                    itemMomentImageDiv = R.id.item_moment_image_tv_remain;
                    TextView view5 = (TextView) ViewBindings.findChildViewById(itemView, R.id.item_moment_image_tv_remain);
                    if (view5 != null) {
                        ItemBinding itemBinding = new ItemBinding((ConstraintLayout) itemView, view2, view3, view4, view5);
                        // Self or other visibility is set once per holder, since isSelf is final
                        // for the adapter.
                        view4.setVisibility(isSelf ? View.VISIBLE : View.GONE);
                        view3.setVisibility(isSelf ? View.GONE : View.VISIBLE);
                        return new BindingItemViewHolder(itemBinding);
                    }
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(itemMomentImageDiv);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindItem(int pos, @NonNull ViewBinding viewBinding, Object item) {
        ItemBinding itemBinding = (ItemBinding) viewBinding;
        String url = (String) item;
    }

    @Override
    public final void bindItem(int pos, @NonNull ViewBinding viewBinding, Object item) {
        ItemBinding itemBinding = (ItemBinding) viewBinding;
        String url = (String) item;
        // Loads into the same image view that createItemHolder left visible, with the placeholder
        // drawable as its placeholder.
        SdkUtils.loadInto(isSelf ? itemBinding.itemMomentImageSelf : itemBinding.itemMomentImageOther, url, R.drawable.icon_moment_place_holder, false, null, 0f, null, null, null, 1020);
        // The last visible thumbnail shows how many more images are hidden.
        if (extraCount > 0 && pos == items.size() - 1) {
            // E.g. with 3 items and extraCount 6, only position 2 gets here and shows "+6".
            itemBinding.itemMomentImageDiv.setVisibility(View.VISIBLE);
            itemBinding.itemMomentImageTvRemain.setVisibility(View.VISIBLE);
            itemBinding.itemMomentImageTvRemain.setText("+" + extraCount);
        } else {
            // Every other cell hides both views, which a recycled holder needs.
            itemBinding.itemMomentImageDiv.setVisibility(View.GONE);
            itemBinding.itemMomentImageTvRemain.setVisibility(View.GONE);
        }
        // Passes pos and this cell's binding so the preview opens at this image and zooms from
        // this cell's bounds.
        ViewHelper.setThrottledClickListener(itemBinding.root, new MomentClickAction(this, pos, itemBinding, 1));
    }
}
