package androidx.appcompat.graphics.drawable;

/**
 * Reaches DrawableContainerCompat's package-private animate(boolean) for the app's copy of its
 * animation runnable (app.task.DispatchRunnable kind 0).
 */
public final class DrawableContainerAnimator {
    private DrawableContainerAnimator() {
    }

    public static void animate(DrawableContainerCompat container, boolean schedule) {
        container.animate(schedule);
    }
}
