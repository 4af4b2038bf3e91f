/*
 * A compact horizontal badge, built entirely in code, that shows a small gender icon next to an
 * age label on a rounded blue gradient background. The constructor adds both child views and then
 * styles the background through the shape builder of ShapeLinearLayout. Both children are public
 * final fields, so callers can change the icon or the text after construction.
 */
package com.sysaro.chat.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cb.components.shape.layout.ShapeLinearLayout;

import util.DimensionUtils;

public final class LiveGenderView  extends ShapeLinearLayout {

    public final ImageView genderIcon;
    public final TextView ageText;

    public LiveGenderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LiveGenderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        // 0 is LinearLayout.HORIZONTAL and 17 is Gravity.CENTER, so the icon and text sit side by
        // side and are centred in both directions.
        setOrientation(0);
        setGravity(17);
        // The padding is horizontal only, 6dp on each side, and the height follows the children.
        setPadding(DimensionUtils.dpToPx(6, context), 0, DimensionUtils.dpToPx(6, context), 0);

        this.genderIcon = new ImageView(getContext());
        // The icon is fixed at 8dp by 8dp, with a 2dp gap before the text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimensionUtils.dpToPx(8, getContext()), DimensionUtils.dpToPx(8, getContext()));
        params.setMarginEnd(DimensionUtils.dpToPx(2, getContext()));
        View view = this.genderIcon;
        if (view != null) {
            view.setLayoutParams(params);
        }

        ImageView imageView = this.genderIcon;
        if (imageView != null) {
            imageView.setImageResource(2131231193);
        }

        addView(this.genderIcon);
        this.ageText = new TextView(getContext());
        // -2 is WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        View view2 = this.ageText;
        if (view2 != null) {
            view2.setLayoutParams(layoutParams);
        }

        TextView textView = this.ageText;
        if (textView != null) {
            // setTextSize with a bare float uses sp units.
            textView.setTextSize(10.0f);
        }

        TextView textView2 = this.ageText;
        if (textView2 != null) {
            // The text shows "38" until a caller changes it through ageText.
            textView2.setText("38");
        }

        TextView textView3 = this.ageText;
        if (textView3 != null) {
            textView3.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }

        addView(this.ageText);
        // The corner radius is 8dp, and the fill is a gradient between the two given blues. This
        // dpToPx overload takes the context first and a float.
        getShapeDrawableBuilder().setRadius(DimensionUtils.dpToPx(context, 8.0f)).setSolidGradientColors(Color.parseColor("#03ACFD"), Color.parseColor("#016FED")).intoBackground();
    }
}
