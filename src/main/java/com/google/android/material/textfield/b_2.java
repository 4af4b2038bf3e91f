package com.google.android.material.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import app.ui.animation.AlphaScaleListener;

/**
 * Clear-text end icon of the field i: it shows while the field (or the icon) has focus and the
 * field holds text (u). t fades it in, growing from 80%, or fades it out; ClickDispatcher kind 6
 * clears the text and then refreshes the icon (q).
 */
public final class b_2 extends i_2 {
    public final EditText i;

    public b_2(View endIcon, EditText field) {
        super(endIcon);
        this.i = field;
    }

    public final boolean u() {
        return i != null && (i.hasFocus() || d.hasFocus()) && i.getText().length() > 0;
    }

    public final void q() {
        t(u());
    }

    public final void t(boolean visible) {
        if (visible == (d.getVisibility() == View.VISIBLE)) {
            return;
        }
        ValueAnimator alpha = ValueAnimator.ofFloat(visible ? 0.0f : 1.0f, visible ? 1.0f : 0.0f);
        alpha.setDuration(100L);
        alpha.addUpdateListener(new AlphaScaleListener(this, 0));
        if (visible) {
            d.setVisibility(View.VISIBLE);
            ValueAnimator scale = ValueAnimator.ofFloat(0.8f, 1.0f);
            scale.setDuration(150L);
            scale.addUpdateListener(new AlphaScaleListener(this, 1));
            scale.start();
        } else {
            alpha.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    d.setVisibility(View.GONE);
                }
            });
        }
        alpha.start();
    }
}
