package com.cb.components.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

import com.cb.components.shape.builder.ShapeDrawableBuilder;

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

    private ShapeDrawableBuilder shapeDrawableBuilder;

    /** The builder of this view's background, made on first use and kept, so settings add up. */
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        if (shapeDrawableBuilder == null) {
            shapeDrawableBuilder = new ShapeDrawableBuilder(this);
        }
        return shapeDrawableBuilder;
    }
}
