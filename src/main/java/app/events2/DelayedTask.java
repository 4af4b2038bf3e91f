/*
 * Base for a task that fires after a delay on the main thread: schedule posts the shared runnable
 * through one Handler on the main looper, and cancel removes it. The Handler is created on first
 * use and shared by every DelayedTask instance.
 */
package app.events2;

import android.os.Handler;
import androidx.appcompat.widget.j_2;
import app.events.SdkUtils;
import app.handler.TaskHandler;

public abstract class DelayedTask {
    /**
     * Volatile so that the unlocked read in getHandler sees a fully built handler.
     */
    public static volatile TaskHandler mainHandler;
    public final j_2 runnable;
    public final AppContext app;
    /**
     * Holds the wall-clock time of the last schedule call, and 0 after cancel.
     */
    public volatile long scheduledAt;

    public DelayedTask(AppContext app) {
        SdkUtils.checkNotNull(app);
        this.app = app;
        this.runnable = new j_2(28, this, app);
    }

    public final void cancel() {
        this.scheduledAt = 0;
        getHandler().removeCallbacks(this.runnable);
    }

    public abstract void fire();

    public final void schedule(long time) {
        // Cancelling first keeps at most one post of this task pending, so rescheduling replaces
        // the earlier delay.
        cancel();
        // A negative delay leaves the task cancelled and posts nothing.
        if(time >= 0) {
            this.scheduledAt = System.currentTimeMillis();
            Handler handler = getHandler();
            j_2 runnable = this.runnable;
            boolean posted = handler.postDelayed(runnable, time);
            // postDelayed returns false when the post could not be queued; that case is only
            // logged, and scheduledAt keeps its new value.
            if(posted != true) {
                this.app.getLogger().error.log(Long.valueOf(time), "Failed to schedule delayed post. time");
            }
        }
        return;
    }

    public final Handler getHandler() {
        Handler handler;
        if(DelayedTask.mainHandler != null) {
            handler = DelayedTask.mainHandler;
        } else {
            // Double-checked locking: the second null test stops two threads that both saw null
            // from building two handlers.
            synchronized(DelayedTask.class) {
                if(DelayedTask.mainHandler == null) {
                    DelayedTask.mainHandler = new TaskHandler(this.app.getContext().getMainLooper(), 1);
                }
                handler = DelayedTask.mainHandler;
            }
        }
        return handler;
    }
}
