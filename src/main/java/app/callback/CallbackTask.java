package app.callback;

import app.camera.impl.ErrorCallback;
import app.camera.impl.StateValue;

/** Tells a callback a state value on the callback's executor; kind 17 reports the value or its error. */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final ErrorCallback callback;
    public final StateValue value;

    public CallbackTask(int kind, ErrorCallback callback, StateValue value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                if (this.value.completedSuccessfully()) {
                    this.callback.onSuccess(this.value.value);
                } else {
                    this.callback.onError(this.value.error);
                }
                return;
        }
    }
}
