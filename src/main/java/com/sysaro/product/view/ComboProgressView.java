/*
 * Image view that draws a white, round-capped ring over its image, counting down to stopComboTime.
 * While that deadline lies ahead, each draw computes the elapsed share of a 5000ms window and
 * invalidates again, so it keeps animating. Once the deadline passes, the time is reset to 0 and
 * no ring is drawn.
 */
package com.sysaro.product.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import util.DimensionUtils;

public final class ComboProgressView extends AppCompatImageView {
    public final Paint strokePaint;
    public long stopComboTime;

    public ComboProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DimensionUtils.dpToPx(context, 4.0f));
        this.strokePaint = paint;
        // -1 marks that no deadline has been set yet.
        this.stopComboTime = -1L;
    }

    public final long getStopComboTime() {
        return this.stopComboTime;
    }

    @Override
    public final void onDraw(Canvas e) {
        super.onDraw(e);
        // Any deadline that is not positive or has already passed ends the ring and stores 0.
        if (this.stopComboTime > 0 && this.stopComboTime >= System.currentTimeMillis()) {
            float progress = (this.stopComboTime - System.currentTimeMillis()) / 1.0f;
            float progressPercent = (float) 5000L;
            Paint paint = this.strokePaint;
            float strokeHalf = paint.getStrokeWidth() / 2.0f;
            // The arc is inset by half the stroke so it is not clipped, and grows clockwise from
            // the top: with 2000ms left, the sweep is (1 - 2000/5000) × 360 = 216°.
            e.drawArc(strokeHalf, strokeHalf, this.getWidth() - strokeHalf, this.getHeight() - strokeHalf, -90.0f, (1 - (progress / progressPercent)) * 360.0f, false, paint);
            // Requests the next frame, so the ring keeps updating without outside calls.
            this.invalidate();
        } else {
            this.stopComboTime = 0L;
        }
    }

    public final void setStopComboTime(long comboTime) {
        this.stopComboTime = comboTime;
    }
}
