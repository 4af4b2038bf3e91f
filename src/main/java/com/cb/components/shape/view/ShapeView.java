package com.cb.components.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/** Plain view whose background is drawn from its shape attributes. */
public class ShapeView extends View {
    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
