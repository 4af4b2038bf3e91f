package messenger;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.RequestException;

/** One request sent to the bound service: its id, what and data, and the task its answer completes. */
public final class PendingRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<Bundle> result = new TaskCompletionSource<>();

    public PendingRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public final void finish(Bundle answer) {
        this.result.trySetResult(answer);
    }

    public final void fail(RequestException failure) {
        this.result.trySetException(failure);
    }
}
