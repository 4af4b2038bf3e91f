package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetSettling;

/** Keeps a bottom sheet settling to targetState, one animation frame at a time (DispatchRunnable kind 21). */
public final class BottomSheetTask {
    public final Object behavior;
    public int targetState;
    public boolean posted;
    /** Posted each frame while settling: app.task.DispatchRunnable kind 21 on this task, set by the creator. */
    public Runnable runnable;

    public BottomSheetTask(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public final void settleTo(int state) {
        View view = BottomSheetSettling.view((BottomSheetBehavior) this.behavior);
        if (view == null) {
            return;
        }
        this.targetState = state;
        if (!this.posted) {
            view.postOnAnimation(this.runnable);
            this.posted = true;
        }
    }
}
