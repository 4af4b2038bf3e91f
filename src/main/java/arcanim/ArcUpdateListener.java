package arcanim;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

import com.sysaro.product.helper.GiftAnimHelper;

/**
 * Moves a flying gift copy along a quadratic curve from start to end, bent towards control, as its
 * animator runs from 0 to 1. Points are in screen coordinates. Kind 1 is the gift-send arc.
 */
public final class ArcUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GiftAnimHelper helper;
    public final PointF start;
    public final PointF control;
    public final PointF end;
    public final View view;
    public final int kind;

    public ArcUpdateListener(GiftAnimHelper helper, PointF start, PointF control, PointF end, View view, int kind) {
        this.helper = helper;
        this.start = start;
        this.control = control;
        this.end = end;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();
        float u = 1.0f - t;
        // B(t) = u²·start + 2ut·control + t²·end
        float x = u * u * this.start.x + 2.0f * u * t * this.control.x + t * t * this.end.x;
        float y = u * u * this.start.y + 2.0f * u * t * this.control.y + t * t * this.end.y;
        this.view.setX(x);
        this.view.setY(y);
    }
}
