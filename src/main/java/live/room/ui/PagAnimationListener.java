package live.room.ui;

import org.libpag.PAGView;

public final class PagAnimationListener implements PAGView.PAGViewListener {
    public final GiftAnimController queue;
    // When set, the end of the animation launches AnimQueueDrainer.
    public boolean shouldContinue;

    public PagAnimationListener(GiftAnimController queue2) { queue = queue2; }

    @Override public final void onAnimationStart(PAGView pagView) {}
    @Override public final void onAnimationCancel(PAGView pagView) {}
    @Override public final void onAnimationRepeat(PAGView pagView) {}
    @Override public final void onAnimationUpdate(PAGView pagView) {}

    /**
     * A cancelled animation never drains the queue. Only a completed one does, and only while
     * shouldContinue is set.
     */
    @Override public final void onAnimationEnd(PAGView pagView) {
        if (shouldContinue) {
            GiftAnimController g = queue;
            o4.k_2.n(E.g_2.h(g.fragment), null, new AnimQueueDrainer(g, null), 3);
        }
    }
}
