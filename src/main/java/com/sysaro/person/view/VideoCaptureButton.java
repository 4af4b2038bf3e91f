/*
 * Draws a round capture button: a filled inner circle a quarter of the width in radius, an outer
 * stroked ring kept inside the bounds, and, while endTime is not -1, a white arc that sweeps
 * clockwise from the top in proportion to the elapsed part of duration. During progress, each draw
 * schedules another, so the arc animates until endTime is set back to -1.
 */
package com.sysaro.person.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import util.DimensionUtils;

public final class VideoCaptureButton extends View {
    public final int fillColor;
    public final int strokeColor;
    public final float strokeWidth;

    public final Paint paint;

    // 进度结束时间戳，-1 表示不绘制进度
    public long endTime;

    // 进度总时长
    public long duration;

    public VideoCaptureButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.fillColor = getResources().getColor(2131099677);
        this.strokeColor = getResources().getColor(2131100628);
        // Converted once from 6 dp; used both as the ring's stroke and as the inset for the
        // progress arc.
        this.strokeWidth = DimensionUtils.dpToPx(context, 6.0f);
        this.paint = new Paint();
        this.endTime = -1L;
        this.duration = -1L;
        Paint paint = this.paint;
        paint.setColor(this.fillColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.paint;
        paint.setColor(this.fillColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getMeasuredWidth() / 2.0f, getMeasuredHeight() / 2.0f, getWidth() / 4.0f, paint);
        paint.setColor(this.strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        float strokeWidth = this.strokeWidth;
        paint.setStrokeWidth(strokeWidth);
        // The radius is pulled in by half the stroke because a stroke straddles the path, which
        // keeps the ring fully inside the view.
        canvas.drawCircle(getMeasuredWidth() / 2.0f, getMeasuredHeight() / 2.0f, getWidth() / 2.0f - strokeWidth / 2.0f, paint);
        long currentTimeMillis = System.currentTimeMillis();
        long endTime = this.endTime;
        if (endTime != -1) {
            // Fraction of duration already elapsed; e.g. duration 10000 ms with endTime 4000 ms
            // ahead gives 1 - 0.4 = 0.6, a 216° sweep.
            float progress = 1 - (endTime - currentTimeMillis) * 1.0f / this.duration;
            float inset = paint.getStrokeWidth() / 2.0f;
            // -1 is the ARGB int for opaque white.
            paint.setColor(-1);
            // -90° starts the sweep at 12 o'clock, and the inset keeps the arc on the same path as
            // the ring.
            canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90.0f, progress * 360.0f, false, paint);
            // Requests another frame right away, so the arc keeps moving while endTime is set.
            invalidate();
        }
    }

}
