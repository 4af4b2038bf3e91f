package com.sysaro.person.page;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * One row of the profile editing page: the label on the left (android:text in the layout, or
 * setLeftContent), the value on the right as text or as an image (the avatar row), and an arrow
 * shown while the value can be changed.
 */
public final class InfoItemView extends LinearLayout {
    private final TextView leftText;
    private final TextView rightText;
    private final ImageView rightImage;
    private final ImageView angle;

    public InfoItemView(Context context) {
        this(context, null);
    }

    public InfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        leftText = new TextView(context);
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightText = new TextView(context);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightImage = new ImageView(context);
        rightImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rightImage.setVisibility(GONE);
        addView(rightImage, new LayoutParams(size, size));
        angle = new ImageView(context);
        angle.setImageResource(R.drawable.person_ic_arrow_right);
        addView(angle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence label = ta.getText(0);
            ta.recycle();
            if (label != null) {
                leftText.setText(label);
            }
        }
    }

    public final void setLeftContent(String content) {
        leftText.setText(content);
    }

    public final String getRightContent() {
        return rightText.getText().toString();
    }

    public final void setRightContent(String content) {
        rightText.setText(content);
    }

    /** Shows the image at url (or a local path) in place of the right text. */
    public final void setRightImage(String url) {
        rightText.setVisibility(GONE);
        rightImage.setVisibility(VISIBLE);
        Glide.with(rightImage).load(url).placeholder(R.drawable.direa_trolley_ic_avatar_default).into(rightImage);
    }

    public final void setAngleShow(boolean show) {
        angle.setVisibility(show ? VISIBLE : GONE);
    }
}
