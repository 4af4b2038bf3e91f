package app.events;

import androidx.viewbinding.ViewBinding;

import app.action.TaskDispatcher;

/**
 * A deferred step posted on a handler, chosen by kind. Kind 21 is the 3 s hide timer of an item
 * in the room's gift bar: first is the item's binding, second its GiftAnimController, and the
 * item goes back to the controller's pool (TaskDispatcher kind 27), letting the next queued item
 * show.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default:
                new TaskDispatcher(27, this.second, (ViewBinding) this.first).run();
                break;
        }
    }
}
