package com.cb.global.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** Cancelling button: dark text on a light grey pill. Shown at half alpha while disabled. */
public class NegativeButton extends AppCompatTextView {
    public NegativeButton(Context context) {
        this(context, null);
    }

    public NegativeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFE5E5E5, 0xFFE5E5E5});
        background.setCornerRadius(22 * context.getResources().getDisplayMetrics().density);
        setBackground(background);
        setTextColor(0xFF333333);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }
}
