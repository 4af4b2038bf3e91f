/*
 * A white, rounded card that inflates its own layout into itself and keeps the card root plus
 * three child views in a LivePushBinding, which getViewBinding returns. The constructor first
 * checks that five child views exist. The button and living view are only checked for presence and
 * are not kept. It then applies background, corner radius, padding and elevation. If any lookup
 * fails, construction stops with a NullPointerException that names the missing resource.
 */
package com.sysaro.main.view;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.cb.global.view.LivingView;
import com.cb.global.view.PositiveButton;
import com.cb.global.view.RoundImageView;

import util.DimensionUtils;

import mainbinding.LivePushBinding;



public final class LivePushView extends CardView {
    public final LivePushBinding viewBinding;

    public LivePushView(Activity context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is attached directly to this card, so the child lookups below search the card
        // itself.
        LayoutInflater.from(context).inflate(2131558721, this);
        // i tracks which required ID is being checked; each failing branch overwrites it, so the
        // exception at the end names the first view that was missing.
        int i = 2131362071;
        TextView textView = (TextView) ViewBindings.findChildViewById(this, 2131362071);
        if (textView != null) {
            RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(this, 2131362085);
            if (roundImageView != null) {
                if (((PositiveButton) ViewBindings.findChildViewById(this, 2131362301)) != null) {
                    if (((LivingView) ViewBindings.findChildViewById(this, 2131362550)) != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(this, 2131362684);
                        if (textView2 != null) {
                            this.viewBinding = new LivePushBinding(this, textView, roundImageView, textView2);
                            // -1 is the ARGB int 0xFFFFFFFF, fully opaque white.
                            setCardBackgroundColor(-1);
                            float radius = DimensionUtils.dpToPx(context, 12.0f);
                            setRadius(radius);
                            // Content padding equals the corner radius; CardView then recomputes the
                            // shadow padding (none without compat padding).
                            int padding = (int) radius;
                            // The int cast truncates the float radius, so a radius of 36.75px
                            // becomes 36px of padding on every side.
                            setContentPadding(padding, padding, padding, padding);
                            setCardElevation(DimensionUtils.dpToPx(context, 2.0f));
                            return;
                        }
                        i = 2131362684;
                    } else {
                        i = 2131362550;
                    }
                } else {
                    i = 2131362301;
                }
            } else {
                i = 2131362085;
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    public final LivePushBinding getViewBinding() {
        return this.viewBinding;
    }
}
