package live.room.ui;

import com.cb.global.view.AutoScrollView;

import app.queue.DelayedTask;
import launcher.CoroutineLauncher;
import scroll.AutoScrollListener;

/**
 * Each auto-scroll event launches a new DelayedCallbackTask for owner in scope. The view and the
 * scroll flag are ignored.
 */
public final class AutoScrollGiftLauncher implements AutoScrollListener {
    public final zb.y_2 scope;
    public final DelayedTask owner;

    public AutoScrollGiftLauncher(zb.y_2 scope, DelayedTask owner) {
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final void onAutoScroll(AutoScrollView autoScrollView, boolean scroll) {
        DelayedCallbackTask task = new DelayedCallbackTask(this.owner, null);
        CoroutineLauncher.launch(this.scope, null, task, 3);
    }
}
