package app.camera.capture2;

/** Delivers one rotation to one listener; posted on the main thread. */
public final class TaskUpdate implements Runnable {
    public final TaskListFragment listener;
    public final int rotation;
    public final int kind;

    public TaskUpdate(TaskListFragment listener, int rotation, int kind) {
        this.listener = listener;
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.listener.onRotationChanged(this.rotation);
    }
}
