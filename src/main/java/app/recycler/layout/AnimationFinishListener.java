package app.recycler.layout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Queued on the item animator by LayoutAfterAnimation: when the running animations end, the
 * pending flag is cleared and the layout manager lays out again.
 */
public final class AnimationFinishListener implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final LayoutAfterAnimation task;

    public AnimationFinishListener(LayoutAfterAnimation task) {
        this.task = task;
    }

    @Override
    public void onAnimationsFinished() {
        task.observer.layoutPending = false;
        task.observer.layoutManager.requestLayout();
    }
}
