/*
 * Shows integer levels as "Lv." labels in cells of fixed width. onBindItem joins the prefix with
 * the int value of the item, so every item must be a Number. createItemHolder inflates a
 * FrameLayout holding one label and sets its width to a seventh of the display width.
 */
package app.ui.adapter;


import app.ui.binding2.FrameTextBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import text.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LevelTextAdapter extends BaseBindingAdapter {
    public LevelTextAdapter(Context context) {
        super(context);
    }

    @Override
    public final void onBindItem(int position, ViewBinding binding, Object item) {
        FrameTextBinding viewBinding = (FrameTextBinding) binding;
        viewBinding.label.setText(StringUtils.join("Lv.", ((Number) item).intValue()));
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        // The display width is used, not the parent's width. Integer division drops the remainder:
        // 1080 px gives 154 px per cell, leaving 2 px unused across seven cells.
        final int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        View itemView = inflater.inflate(2131558616, parent, false);
        TextView label = (TextView) ViewBindings.findChildViewById(itemView, 2131363249);
        if (label == null) {
            String resourceName = itemView.getResources().getResourceName(2131363249);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout rootView = (FrameLayout) itemView;
        FrameTextBinding vhhh = new FrameTextBinding(rootView, label);
        // seven items share the screen width
        rootView.setLayoutParams(new ViewGroup.LayoutParams(displayWidth / 7, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BindingItemViewHolder(vhhh);
    }


}
