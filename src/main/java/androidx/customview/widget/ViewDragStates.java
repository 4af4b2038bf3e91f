package androidx.customview.widget;

/**
 * Reaches ViewDragHelper's package-private setDragState(int) for the app's copy of its
 * set-idle runnable (app.task.DispatchRunnable kind 6).
 */
public final class ViewDragStates {
    private ViewDragStates() {
    }

    public static void setDragState(ViewDragHelper helper, int state) {
        helper.setDragState(state);
    }
}
