/*
 * Builds a vertically stacked, centered tile with an icon above a label, entirely in code and
 * without inflating a layout. The constructor creates and adds the 40dp icon and then the grey
 * 12sp label, so the icon always sits above the text. setIconAndText then fills both in one call.
 */
package com.sysaro.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sysaro.live.R;

import util.DimensionUtils;

public final class IconShareView extends LinearLayout {

    public final ImageView iconView;
    public final TextView labelView;

    public IconShareView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // 设置布局方向为垂直
        setOrientation(VERTICAL);

        // 设置居中
        setGravity(Gravity.CENTER);

        // 初始化图标控件
        iconView = new ImageView(getContext());
        // Width and height both convert 40dp to pixels using the context's density, for example
        // 120 px on a 3x screen.
        LayoutParams iconParams = new LayoutParams(
                DimensionUtils.dpToPx(40,getContext()),
                DimensionUtils.dpToPx(40,getContext())
        );
        iconParams.bottomMargin = DimensionUtils.dpToPx(8, getContext());

        iconView.setLayoutParams(iconParams);
        addView(iconView);

        // 初始化文本控件
        labelView = new TextView(getContext());
        LayoutParams labelParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );

        labelView.setLayoutParams(labelParams);
        // The one-argument setTextSize takes scaled pixels, so the label follows the user's
        // font-size setting.
        labelView.setTextSize(12);

        labelView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_B6B9BD));

        addView(labelView);

        // The padding is horizontal only: 6dp on the left and right, none on the top or bottom.
        setPadding(DimensionUtils.dpToPx(6,context),0,DimensionUtils.dpToPx(6,context),0);
    }

    public final void setIconAndText(int iconResId, String text){
        iconView.setImageResource(iconResId);
        // String.valueOf turns a null text into the literal string "null" instead of clearing the
        // label.
        labelView.setText(String.valueOf(text));
    }
}
