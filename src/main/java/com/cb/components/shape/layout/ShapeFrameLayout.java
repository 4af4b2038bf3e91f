package com.cb.components.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** FrameLayout of the shape family, the base that shaped-background widgets of the app extend. */
public class ShapeFrameLayout extends FrameLayout {
    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
