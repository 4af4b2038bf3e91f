package app.tasks;

/** Holds the task that a background job completes. */
public final class TaskHolder {
    public final Object task;

    public TaskHolder(Object task) {
        this.task = task;
    }
}
