package live.room.ui;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public final class PathAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final PointF startPoint;
    public final PointF controlPoint;
    public final PointF endPoint;
    public final View target;

    public PathAnimationUpdater(PointF start, PointF control, PointF end, ShapeableImageView target) {
        this.startPoint = start;
        this.controlPoint = control;
        this.endPoint = end;
        this.target = target;
    }

    // Moves the target along a quadratic Bezier curve.
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // This is the interpolated fraction, usually 0..1. t = 0.5 gives 0.25·start + 0.5·control
        // + 0.25·end.
        float t = animator.getAnimatedFraction();
        float invT = 1.0F - t;

        float x = invT * invT * startPoint.x +
                2.0F * invT * t * controlPoint.x +
                t * t * endPoint.x;

        float y = invT * invT * startPoint.y +
                2.0F * invT * t * controlPoint.y +
                t * t * endPoint.y;

        PointF position = new PointF(x, y);
        // setX/setY place the view's top-left corner, so the points describe that corner, not the
        // centre.
        target.setX(position.x);
        target.setY(position.y);
    }
}
