package app.gmstasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a Play-services task from outside: with a result, or through task with a failure. */
public final class CompletionSource {
    public final TaskCompletionSource<Object> task = new TaskCompletionSource<>();

    public final void setResult(Object result) {
        this.task.setResult(result);
    }
}
