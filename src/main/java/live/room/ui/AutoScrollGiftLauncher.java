/*
 * Launches a coroutine each time an auto-scroll view reports that scrolling ended. Each launch
 * builds a new DelayedCallbackTask around the continuation given at construction, whatever the
 * view or flag passed in.
 */
package live.room.ui;

import com.cb.global.view.AutoScrollView;

import kotlinx.coroutines.CancellableContinuation;
import listener.AutoScrollListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AutoScrollGiftLauncher implements AutoScrollListener {
    public final CoroutineScope scope;
    public final CancellableContinuation owner;

    public AutoScrollGiftLauncher(CoroutineScope scope, CancellableContinuation owner) {
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final void onScrollEnd(AutoScrollView autoScrollView, boolean scroll) {
        // The continuation is handed to a fresh task on every scroll end, so several ends in a row
        // start several tasks in the same scope.
        DelayedCallbackTask task = new DelayedCallbackTask(this.owner, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }
}
