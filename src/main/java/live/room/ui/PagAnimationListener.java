/*
 * Listens to a PAG animation and, when it ends with shouldContinue set, launches an
 * AnimQueueDrainer on the fragment's lifecycle scope so the paused animation queue resumes. The
 * other callbacks are ignored, and nothing here resets shouldContinue.
 */
package live.room.ui;

import org.libpag.PAGView;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PagAnimationListener implements PAGView.PAGViewListener {
    public final GiftAnimController queue;
    // When set, the end of the animation launches AnimQueueDrainer.
    public boolean shouldContinue;

    public PagAnimationListener(GiftAnimController queue2) { queue = queue2; }

    @Override public final void onAnimationStart(PAGView pagView) {}
    @Override public final void onAnimationCancel(PAGView pagView) {}
    @Override public final void onAnimationRepeat(PAGView pagView) {}
    @Override public final void onAnimationUpdate(PAGView pagView) {}

    @Override public final void onAnimationEnd(PAGView pagView) {
        if (shouldContinue) {
            GiftAnimController g = queue;
            // The lifecycle scope cancels the drain if the fragment's lifecycle is destroyed
            // first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(g.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimQueueDrainer(g, null));
        }
    }
}
