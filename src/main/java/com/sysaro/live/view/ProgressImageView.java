/*
 * Image view that draws a gradient ring around its image, filling clockwise from the top over one
 * minute once startTime holds a start time in milliseconds. onSizeChanged rebuilds the vertical
 * gradient for the new height. onDraw redraws every frame until the minute is up, then sets
 * startTime back to -1, which stops the ring.
 */
package com.sysaro.live.view;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import util.DimensionUtils;

public final class ProgressImageView extends AppCompatImageView {

    public float progress = 0.30f;
    public final Paint strokePaint;

    /**
     * -1 means no ring is running; any other value is the System.currentTimeMillis() value at
     * which the minute started.
     */
    public long startTime = -1;

    public ProgressImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);

        float strokeWidth = DimensionUtils.dpToPx(context, 2f);

        strokePaint.setStrokeWidth(strokeWidth);
    }

    public final void setProgressEnd(@Nullable Function0 progressEnd) {
    }

    @Nullable
    public final Function0 getProgressEnd() {
        return null;
    }

    @Override
    public final void onSizeChanged(int w,
                                 int h,
                                 int oldw,
                                 int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs down the vertical center line from top to bottom, so it has to be
        // rebuilt whenever the height changes.
        LinearGradient linearGradient =
                new LinearGradient(
                        getWidth() / 2f,
                        0,
                        getWidth() / 2f,
                        getHeight(),
                        Color.parseColor("#D4CAFF"),
                        Color.parseColor("#BDEFF8"),
                        Shader.TileMode.CLAMP
        );
        strokePaint.setShader(linearGradient);
        
    }

    @Override
    public final void onDraw(@NonNull  Canvas canvas) {
        super.onDraw(canvas);
        if (startTime == -1) {
            return;
        }
        // one full circle per minute
        long time = System.currentTimeMillis();
        // Example: 15000 ms after startTime, progress is 0.25 and the sweep below is 90 degrees.
        progress = (time - startTime) / 60000f;

        // Insets the arc by half the stroke width so the stroke stays inside the view bounds.
        float padding = strokePaint.getStrokeWidth() / 2f;
        float left = padding;
        float top = padding;
        float right = getWidth() - padding;
        float bottom = getHeight() - padding;
        // -90 degrees starts the arc at the top; a positive sweep runs clockwise.
        float startAngle = -90;
        float sweepAngle = 360 * progress;
        canvas.drawArc(
                left, top, right, bottom, startAngle, sweepAngle, false, strokePaint);

        // Requests the next frame at once, so the ring keeps animating without a timer.
        invalidate();
        // The frame that crosses one minute still draws a full circle; after that startTime is -1
        // and onDraw stops at the early return.
        if (progress >= 1) {
            progress = 0;
            startTime = -1;

            invalidate();
            return;
        }
    }
}
