/*
 * Inflates a layout into itself and binds three required children into an AvatarViewBinding: an
 * avatar image, an online image and a LivingView. setAvatarSize and setOnlineSize then resize the
 * two images from dp values.
 */
package com.cb.global.view;


import androidx.viewbinding.ViewBindings;
import databinding.AvatarViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import util.DimensionUtils;

/**
 * 用户头像视图
 */
public final class AvatarView extends ConstraintLayout {

    public final AvatarViewBinding binding;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131558694,this);
        // 依次查找子视图，缺失时报告缺失的视图 id
        int missingId = 2131362381;
        RoundImageView avatarImage = (RoundImageView) ViewBindings.findChildViewById(this, 2131362381);
        if (avatarImage != null) {
            missingId = 2131362450;
            RoundImageView onlineImage = (RoundImageView) ViewBindings.findChildViewById(this, 2131362450);
            if (onlineImage != null) {
                missingId = 2131362550;
                LivingView livingView = (LivingView) ViewBindings.findChildViewById(this, 2131362550);
                if (livingView != null) {
                    // The binding is built only when all three lookups succeed; every other path
                    // throws, so a constructed view never has a null binding.
                    this.binding = new AvatarViewBinding(this, avatarImage, onlineImage, livingView);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        // Throws NullPointerException naming the resource of the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final AvatarViewBinding getBinding() {
        return this.binding;
    }


    public final void setAvatarSize(float size) {
        View avatarImage = this.binding.avatarImage;
        ViewGroup.LayoutParams layoutParams = avatarImage.getLayoutParams();
        // Width and height are both set to the DimensionUtils.dpToPx result, truncated to int, and
        // requestLayout applies the change.
        layoutParams.height = layoutParams.width = (int) DimensionUtils.dpToPx(this.getContext(), size);
        avatarImage.requestLayout();
    }

    public final void setOnlineSize(float size) {
        View onlineSymbolView = binding.onlineImage;
        ViewGroup.LayoutParams layoutParams = onlineSymbolView.getLayoutParams();
        layoutParams.height = layoutParams.width = (int) DimensionUtils.dpToPx(this.getContext(), size);
        onlineSymbolView.requestLayout();
    }
}
