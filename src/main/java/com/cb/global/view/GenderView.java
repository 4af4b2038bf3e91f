package com.cb.global.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Pill with the gender sign and the age: blue for male (1), pink for female (2), grey when the
 * gender is unset.
 */
public class GenderView extends AppCompatTextView {
    public GenderView(Context context) {
        this(context, null);
    }

    public GenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextSize(10.0f);
        setTextColor(0xFFFFFFFF);
        setPadding((int) (6 * density), 0, (int) (6 * density), 0);
        setGenderAndAge(0, "");
    }

    public final void setGenderAndAge(int gender, String age) {
        int[] colors;
        String sign;
        if (gender == 1) {
            colors = new int[]{0xFF03ACFD, 0xFF016FED};
            sign = "\u2642";
        } else if (gender == 2) {
            colors = new int[]{0xFFFF37C5, 0xFFFF7BD9};
            sign = "\u2640";
        } else {
            colors = new int[]{0xFF9E9E9E, 0xFF9E9E9E};
            sign = "";
        }
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(background);
        String text = age == null ? "" : age;
        setText(sign.isEmpty() ? text : text.isEmpty() ? sign : sign + " " + text);
    }

    public final void setGender(int gender, String age) {
        setGenderAndAge(gender, age);
    }

    public final void setGenderAge(int gender, String age) {
        setGenderAndAge(gender, age);
    }
}
