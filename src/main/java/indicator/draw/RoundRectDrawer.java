/*
 * Draws a line-style indicator: a normal-color dot at the given center, with a selected-color
 * rounded bar on top that spans the LineData range along the main axis. The constructor's type
 * fixes what the shape field holds. draw casts shape to RectF, so drawing works only for instances
 * built with type 2.
 */
package indicator.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.app.I_2;

import indicator.data.PositionData;
import indicator.data.types.LineData;
import indicator.options.IndicatorOptions;
import indicator.options.Orientation;

public class RoundRectDrawer extends I_2 {
    // A stroke Paint for type 1 and the default type, a RectF for type 2
    public final Object shape;

    /**
     * Type 1 gives an anti-aliased stroke paint, type 2 a RectF that each draw refills, and any
     * other type a stroke paint whose width comes from the options.
     */
    public RoundRectDrawer(Paint paint, IndicatorOptions options, int type) {
        super(paint, options);
        if (type == 1) {
            Paint strokePaint = new Paint();
            this.shape = strokePaint;
            strokePaint.setStyle(Paint.Style.STROKE);
            ((Paint) this.shape).setAntiAlias(true);
        } else if (type == 2) {
            this.shape = new RectF();
        } else {
            Paint strokePaint = new Paint();
            this.shape = strokePaint;
            strokePaint.setStyle(Paint.Style.STROKE);
            ((Paint) this.shape).setAntiAlias(true);
            ((Paint) this.shape).setStrokeWidth(options.strokeWidth);
        }
    }

    public void draw(Canvas canvas, PositionData value, int x, int y) {
        if(value instanceof LineData) {
            LineData data = (LineData)value;
            int left = data.start;
            int right = data.end;
            int radius = ((IndicatorOptions) b).radius;
            int normalColor = ((IndicatorOptions) b).normalColor;
            int selectedColor = ((IndicatorOptions) b).selectedColor;
            // The bar runs from start to end along the main axis and is twice the radius thick
            // across it. Horizontal with start 10, end 40, y 20 and radius 5 gives left 10, top
            // 15, right 40, bottom 25.
            if(((IndicatorOptions) b).orientation() == Orientation.HORIZONTAL) {
                ((RectF)this.shape).left = (float)left;
                ((RectF)this.shape).right = (float)right;
                ((RectF)this.shape).top = (float)(y - radius);
                ((RectF)this.shape).bottom = (float)(y + radius);
            } else {
                ((RectF)this.shape).left = (float)(x - radius);
                ((RectF)this.shape).right = (float)(x + radius);
                ((RectF)this.shape).top = (float)left;
                ((RectF)this.shape).bottom = (float)right;
            }

            ((Paint) this.a).setColor(normalColor);
            canvas.drawCircle((float)x, (float)y, (float)radius, (Paint) this.a);
            ((Paint) this.a).setColor(selectedColor);
            // The corner radii equal half the bar's thickness, so the bar's ends are fully
            // rounded.
            canvas.drawRoundRect((RectF)this.shape, (float)radius, (float)radius, (Paint) this.a);
        }
    }
}
