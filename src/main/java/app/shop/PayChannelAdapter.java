/*
 * Grid adapter for payment channels. createItemHolder inflates a row and checks its four required
 * child views. onBindItem loads the channel's image and name, and marks the channel equal to
 * selectedPayChannel with a check mark and a 1 dp outline in the same color resource the coin rows
 * use.
 */
package app.shop;


import androidx.viewbinding.ViewBindings;
import app.events.SdkUtils;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;

import app.ui.binding.PayChannelBinding;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.cb.components.shape.builder.ShapeDrawableBuilder;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.httpworker.response.pay.PayChannel;
import com.cb.httpworker.response.product.PayChannelListModel;

import util.DimensionUtils;

import androidx.viewbinding.ViewBinding;

public final class PayChannelAdapter extends BaseBindingAdapter {
    /**
     * Compared with equals against each bound channel, so null highlights none; it is read only
     * during binding.
     */
    public PayChannelListModel selectedPayChannel;

    public PayChannelAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItem(int position, ViewBinding viewBinding, Object item) {
        PayChannelBinding binding = (PayChannelBinding) viewBinding;
        PayChannelListModel channel = (PayChannelListModel) item;
        PayChannel info = channel.getPay_info();
        // A channel without pay info passes null for both image source and name, so the name is
        // still set rather than left from a previous row.
        SdkUtils.loadInto(binding.icon, info != null ? info.getPayImg() : null, null, false, null, 0.0F, null, null, null, 1022);
        String name = info != null ? info.getPayName() : null;
        binding.nameText.setText(name);
        boolean isSelected = Intrinsics.areEqual(selectedPayChannel, channel);
        ShapeLinearLayout container = binding.container;
        ImageView checkMark = binding.checkMark;
        ShapeDrawableBuilder shapeDrawableBuilder = container.getShapeDrawableBuilder();
        if (isSelected) {
            checkMark.setVisibility(0);
            View root = binding.root;
            shapeDrawableBuilder.setStrokeColor(root.getResources().getColor(2131099677));
            shapeDrawableBuilder.setStrokeSize(DimensionUtils.dpToPx(1, root.getContext()));
        } else {
            ViewHelper.hide(checkMark);
            // Zero color and size drop an outline left by an earlier selected bind.
            shapeDrawableBuilder.setStrokeColor(0);
            shapeDrawableBuilder.setStrokeSize(0);
        }
        // Applies the stroke choice to the container's background on every bind.
        shapeDrawableBuilder.intoBackground();
    }

    @Override
    public BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(2131558663, parent, false);
        // i tracks the id being looked up, so the exception names the first missing child.
        int i = 2131362071;
        ShapeLinearLayout container = (ShapeLinearLayout) ViewBindings.findChildViewById(view, i);
        if (container != null) {
            i = 2131362393;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, i);
            if (icon != null) {
                i = 2131362959;
                ImageView checkMark = (ImageView) ViewBindings.findChildViewById(view, i);
                if (checkMark != null) {
                    i = 2131363290;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (nameText != null) {
                        PayChannelBinding binding = new PayChannelBinding((ConstraintLayout) view, container, icon, checkMark, nameText);
                        return new BindingItemViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a required child is missing; its resource name is reported instead of
        // returning a holder.
        String resName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
