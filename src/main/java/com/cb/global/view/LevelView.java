package com.cb.global.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** Level badge "Lv.N": purple for a user's level, orange for an anchor's level. */
public class LevelView extends AppCompatTextView {
    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextSize(10.0f);
        setTextColor(0xFFFFFFFF);
        setPadding((int) (6 * density), 0, (int) (6 * density), 0);
    }

    public final void setUserLevel(int level) {
        show(level, 0xFF9D1DFE);
    }

    public final void setAnchorLevel(int level) {
        show(level, 0xFFFF8A00);
    }

    private void show(int level, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setText("Lv." + level);
    }
}
