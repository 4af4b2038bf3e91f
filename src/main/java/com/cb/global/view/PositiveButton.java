package com.cb.global.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** Confirming button: white text on a solid purple pill. Shown at half alpha while disabled. */
public class PositiveButton extends AppCompatTextView {
    public PositiveButton(Context context) {
        this(context, null);
    }

    public PositiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFF9D1DFE, 0xFF9D1DFE});
        background.setCornerRadius(22 * context.getResources().getDisplayMetrics().density);
        setBackground(background);
        setTextColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }
}
