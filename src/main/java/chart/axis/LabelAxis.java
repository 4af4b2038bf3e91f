/*
 * Axis that pads the data range by spaceTop and spaceBottom percent and measures the width its
 * longest label needs.
 */
package chart.axis;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class LabelAxis extends AxisBase {
    public final boolean forceLabels = true;
    public final int maxLabelCount;
    public final boolean rangeAdjusted = true;
    public final float spaceTop = 10.0f;
    public final float spaceBottom = 10.0f;
    public final int granularity = 1;
    public final float maxWidth = Float.POSITIVE_INFINITY;

    public LabelAxis(int i) {
        this.maxLabelCount = i;
        this.yOffset = 0.0f;
    }

    @Override
    public final void setRange(float f, float f2) {
        // A zero span first widens by 1 on each side, and padding is then 10 percent of the
        // resulting span. For example, 0 and 50 give -5 to 55 with range 60, and 3 and 3 give 1.8
        // to 4.2. Custom bounds replace the padded values.
        float abs = Math.abs(f2 - f);
        if (abs == 0.0f) {
            f -= 1.0f;
            f2 += 1.0f;
        }
        float abs2 = Math.abs(f2 - f);
        if (this.customMinSet) {
            f = this.axisMinimum;
        } else {
            f -= (abs2 / 100.0f) * this.spaceBottom;
        }
        this.axisMinimum = f;
        if (this.customMaxSet) {
            f2 = this.axisMaximum;
        } else {
            f2 += (abs2 / 100.0f) * this.spaceTop;
        }
        this.axisMaximum = f2;
        this.axisRange = Math.abs(f - f2);
    }

    public final float getRequiredWidth(Paint paint) {
        paint.setTextSize(this.textSize);
        String label = getLongestLabel();
        DisplayMetrics metrics = q5.g_2.a;
        float labelWidth = (int) paint.measureText(label);
        float required = this.xOffset * 2.0f + labelWidth;
        float limit = this.maxWidth;
        if (limit > 0.0f && limit != Float.POSITIVE_INFINITY) {
            limit = q5.g_2.c(limit);
        }
        // With maxWidth infinite, the limit is not applied. The result is the label width
        // truncated to int plus twice xOffset, never below 0.
        return Math.max(0.0f, Math.min(required, !(limit > 0.0) ? required : limit));
    }
}
