/*
 * Holds the shared state of a chart axis: drawing flags, grid and line styling, the entry values
 * to label, and the minimum, maximum and range. setRange derives bounds from data unless custom
 * bounds were set. The formatter turns entries into labels, and getLongestLabel picks the longest
 * one.
 */
package chart.axis;

import java.util.ArrayList;

public abstract class AxisBase extends ComponentBase {
    public final int gridColor;
    public final float gridWidth;
    public final int axisLineColor;
    public final float axisLineWidth;
    public float[] entries;
    public final int maxLabels;
    public boolean enabled2;
    public boolean drawLabels;
    public boolean drawLines;
    public final boolean drawGridLines;
    public boolean customMinSet;
    public boolean customMaxSet;
    public float axisMaximum;
    public float axisMinimum;
    public float axisRange;
    public int labelCount;
    public int decimals;
    public k5.c_2 formatter;
    public final ArrayList limitLines;

    public AxisBase() {
        gridColor = -7829368;
        this.gridWidth = 1.0f;
        this.axisLineColor = -7829368;
        this.axisLineWidth = 1.0f;
        this.entries = new float[0];
        this.maxLabels = 6;
        this.enabled2 = true;
        this.drawLabels = true;
        this.drawLines = true;
        this.drawGridLines = true;
        this.customMinSet = false;
        this.customMaxSet = false;
        this.axisMaximum = 0.0f;
        this.axisMinimum = 0.0f;
        this.axisRange = 0.0f;
        this.textSize = q5.g_2.c(10.0f);
        this.xOffset = q5.g_2.c(5.0f);
        this.yOffset = q5.g_2.c(5.0f);
        this.limitLines = new ArrayList();
    }

    /**
     * Custom bounds win over the data; otherwise the data min and max are used as they are. A zero
     * span is widened by 1 on each side, so min 5 and max 5 give 4 to 6 and a range of 2.
     */
    public void setRange(float min, float max) {
        float f;
        if (this.customMinSet) {
            f = this.axisMinimum;
        } else {
            f = min - 0.0f;
        }
        float f2;
        if (this.customMaxSet) {
            f2 = this.axisMaximum;
        } else {
            f2 = max + 0.0f;
        }
        if (Math.abs(f2 - f) == 0.0f) {
            f2 += 1.0f;
            f -= 1.0f;
        }
        this.axisMinimum = f;
        this.axisMaximum = f2;
        this.axisRange = Math.abs(f2 - f);
    }

    public final String getLongestLabel() {
        float[] fArr;
        String str;
        int i = 0;
        String str2 = "";
        while (true) {
            fArr = this.entries;
            // Compares label lengths in characters. The first of equal-length labels is kept, and
            // an empty entries array yields an empty string.
            if (i >= fArr.length) {
                return str2;
            }
            if (i >= 0 && i < fArr.length) {
                str = getFormatter().a(this.entries[i]);
            } else {
                str = "";
            }
            if (str != null && str2.length() < str.length()) {
                str2 = str;
            }
            i++;
        }
    }

    public final k5.c_2 getFormatter() {
        k5.c_2 current = this.formatter;
        // Makes a new k5.a_2 when no formatter exists or when the existing k5.a_2 uses different
        // decimals from the field. A formatter of another type is kept as set.
        if (current == null || ((current instanceof k5.a_2) && ((k5.a_2) current).b != this.decimals)) {
            this.formatter = new k5.a_2(this.decimals);
        }
        return this.formatter;
    }

    public final void setAxisMaximum(float max) {
        this.customMaxSet = true;
        this.axisMaximum = max;
        // The range uses the current minimum, so setting the minimum afterwards recomputes it.
        // Both setters mark their bound as custom, so setRange keeps it.
        this.axisRange = Math.abs(max - this.axisMinimum);
    }

    public final void setAxisMinimum(float min) {
        this.customMinSet = true;
        this.axisMinimum = min;
        this.axisRange = Math.abs(this.axisMaximum - min);
    }
}
