package com.cb.components.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds the rounded rectangle a shape view draws as its background: a solid colour or a
 * left-to-right gradient, a stroke and a corner radius. Setters chain; intoBackground applies the
 * current values to the view. It starts from the shape the layout gave the view (its fill and
 * corners) and a 1dp stroke, so a setter changes only its own value.
 */
public final class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;
    private int[] gradientColors;
    private int strokeColor;
    private int strokeSize;
    private float radius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        this.strokeSize = Math.round(view.getResources().getDisplayMetrics().density);
        if (view.getBackground() instanceof GradientDrawable) {
            GradientDrawable background = (GradientDrawable) view.getBackground();
            this.solidColor = background.getColor() != null ? background.getColor().getDefaultColor() : 0;
            this.radius = background.getCornerRadius();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        this.solidColor = color;
        this.gradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        this.gradientColors = colors.clone();
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    /** Stroke width in pixels; 0 draws none. */
    public ShapeDrawableBuilder setStrokeSize(int size) {
        this.strokeSize = size;
        return this;
    }

    /** Corner radius in pixels. */
    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public GradientDrawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (this.gradientColors != null && this.gradientColors.length > 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(this.gradientColors);
        } else {
            drawable.setColor(this.gradientColors != null && this.gradientColors.length == 1 ? this.gradientColors[0] : this.solidColor);
        }
        drawable.setStroke(this.strokeSize, this.strokeColor);
        drawable.setCornerRadius(this.radius);
        return drawable;
    }

    public void intoBackground() {
        this.view.setBackground(build());
    }
}
