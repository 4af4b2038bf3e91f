/*
 * One-shot layout listener. On the first layout change it removes itself, makes the target
 * visible, pivots the laid-out view at its bottom-right corner and runs a 300 ms scale animation.
 * Type 0 shrinks the view to zero and then runs a DispatchRunnable end action; any other type
 * grows it to full size.
 */
package live.room.ui;

import android.view.View;

import com.cb.global.view.CBTextView;

import app.task.DispatchRunnable;

public final class ViewScaleListener implements View.OnLayoutChangeListener {
    public final int type;
    public final CBTextView target;

    public ViewScaleListener(CBTextView cBTextView, int type) {
        this.type = type;
        this.target = cBTextView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int type = this.type;
        View target = this.target;
        switch (type) {
            case 0:
                // Removing the listener first keeps the animation from restarting on later layout
                // passes.
                view.removeOnLayoutChangeListener(this);
                target.setVisibility(0);
                // Measured size is valid here because layout has just completed, so the pivot
                // lands on the bottom-right corner.
                view.setPivotY(view.getMeasuredHeight());
                view.setPivotX(view.getMeasuredWidth());
                view.animate().scaleX(0.0f).scaleY(0.0f).setDuration(300L).withEndAction(new DispatchRunnable(view, 22)).start();
                return;
            default:
                view.removeOnLayoutChangeListener(this);
                target.setVisibility(0);
                view.setPivotY(view.getMeasuredHeight());
                view.setPivotX(view.getMeasuredWidth());
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
                return;
        }
    }
}
