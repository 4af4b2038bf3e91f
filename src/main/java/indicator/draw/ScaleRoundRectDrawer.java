/*
 * Draws the same dot-plus-bar indicator as RoundRectDrawer, reusing the parent's shape. The
 * difference is that the bar's thickness across the main axis comes from WidthData instead of the
 * options radius.
 */
package indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import indicator.data.PositionData;
import indicator.data.types.WidthData;
import indicator.options.IndicatorOptions;
import indicator.options.Orientation;

public final class ScaleRoundRectDrawer extends RoundRectDrawer {
    /**
     * Pass type 2: draw casts the inherited shape to RectF, and that cast fails on the stroke
     * paints the other types create.
     */
    public ScaleRoundRectDrawer(Paint paint, IndicatorOptions options, int type) {
        super(paint, options, type);
    }

    @Override
    public final void draw(Canvas canvas, PositionData value, int x, int y) {
        if (!(value instanceof WidthData)) {
            return;
        }
        WidthData data = (WidthData) value;
        int start = data.start;
        int end = data.end;
        // Integer division splits the width around the center line: width 9 gives halfWidth 4, so
        // the bar is 8 thick.
        int halfWidth = data.width / 2;
        int radius = ((IndicatorOptions) b).radius;
        int normalColor = ((IndicatorOptions) b).normalColor;
        int selectedColor = ((IndicatorOptions) b).selectedColor;
        if (((IndicatorOptions) b).orientation() == Orientation.HORIZONTAL) {
            ((RectF) this.shape).left = (float) start;
            ((RectF) this.shape).right = (float) end;
            ((RectF) this.shape).top = (float) (y - halfWidth);
            ((RectF) this.shape).bottom = (float) (halfWidth + y);
        } else {
            ((RectF) this.shape).left = (float) (x - halfWidth);
            ((RectF) this.shape).right = (float) (halfWidth + x);
            ((RectF) this.shape).top = (float) start;
            ((RectF) this.shape).bottom = (float) end;
        }

        ((Paint) this.a).setColor(normalColor);
        canvas.drawCircle((float) x, (float) y, (float) radius, (Paint) this.a);
        ((Paint) this.a).setColor(selectedColor);
        // The corner radii still come from the options radius, not from halfWidth.
        canvas.drawRoundRect((RectF) this.shape, (float) radius, (float) radius, (Paint) this.a);
    }
}
