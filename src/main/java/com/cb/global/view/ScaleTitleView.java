package com.cb.global.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title of the pager indicators: selected and normal colour and typeface, and a scale that
 * grows from minScale to 1 as its page comes in and shrinks back as it leaves.
 */
public class ScaleTitleView extends AppCompatTextView implements IPagerTitleView {
    public final float minScale;
    public int selectedColor;
    public int normalColor;
    public Typeface selectedTypeface = Typeface.DEFAULT_BOLD;
    public Typeface normalTypeface = Typeface.DEFAULT;

    public ScaleTitleView(Context context) {
        this(context, 0.75f);
    }

    public ScaleTitleView(Context context, float minScale) {
        super(context);
        this.minScale = minScale;
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public final void setSelectedColor(int color) {
        this.selectedColor = color;
    }

    public final void setNormalColor(int color) {
        this.normalColor = color;
    }

    public final void setSelectTypeface(Typeface typeface) {
        this.selectedTypeface = typeface;
    }

    public final void setNormalTypeface(Typeface typeface) {
        this.normalTypeface = typeface;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTypeface(selectedTypeface);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTypeface(normalTypeface);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        float scale = minScale + (1.0f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        float scale = 1.0f + (minScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
