package com.cb.global.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** "LIVE" tag shown on a user who is streaming now: white text on a red pill. */
public class LivingView extends LinearLayout {
    public LivingView(Context context) {
        this(context, null);
    }

    public LivingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFF3B5C);
        background.setCornerRadius(8 * density);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setPadding((int) (5 * density), 0, (int) (5 * density), 0);
        TextView label = new TextView(context);
        label.setTextSize(9.0f);
        label.setTextColor(0xFFFFFFFF);
        label.setText("LIVE");
        addView(label);
    }
}
