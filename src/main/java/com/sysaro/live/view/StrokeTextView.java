/*
 * Text with an outline, built as a FrameLayout around a centered MaterialTextView. draw paints the
 * text once with a stroke-only paint at the child's text position. The child then draws its normal
 * fill on top, so the outline shows only around the glyph edges. Setters pass text properties to
 * the child and stroke properties to the paint.
 */
package com.sysaro.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import util.DimensionUtils;

public final class StrokeTextView extends FrameLayout {
    public final MaterialTextView textView;
    public final Paint strokePaint;

    public StrokeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#ad0172"));
        strokePaint.setStrokeWidth(DimensionUtils.dpToPx(context, 3f));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);

        textView = new MaterialTextView(context, null);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(textView, layoutParams);

        // The 2 dp side padding, with clipping to padding turned off, leaves room for the outline
        // where it reaches past the child's bounds.
        int padding = DimensionUtils.dpToPx(2, context);
        setClipToPadding(false);
        setPadding(
                padding,
                0,
                padding,
                0);
        // Without this the framework skips this group's own draw and only draws its child, so the
        // outline would never be painted.
        setWillNotDraw(false);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        // stroke outline is drawn first, the text child on top of it
        strokePaint.setTextSize(textView.getTextSize());
        // The stroke paint copies the child's text size in pixels on every draw. Only the plain
        // string is drawn, so spans in the child's text get no outline styling.
        String text = textView.getText().toString();
        float x = textView.getLeft() + textView.getTotalPaddingLeft();
        int baseline = textView.getBaseline();
        canvas.drawText(text, x, textView.getTop() + baseline, strokePaint);
        super.draw(canvas);
    }

    /**
     * The typeface goes to both, or the outline glyphs would not line up with the filled ones.
     */
    public final void setCustomTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
        strokePaint.setTypeface(typeface);
    }


    public final void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    /**
     * width is in dp and is converted to pixels here.
     */
    public final void setStrokeWidth(float width) {
        float pixel = DimensionUtils.dpToPx(getContext(), width);
        strokePaint.setStrokeWidth(pixel);
        invalidate();
    }

    /**
     * Calls TextView.setTextSize(float), which takes sp units.
     */
    public final void setTextSize(float textSize) {
        textView.setTextSize(textSize);
    }

    public final void setTextColor(int textColor) {
        textView.setTextColor(textColor);
    }

    public final void setText(CharSequence text) {
        textView.setText(text);
    }

}
