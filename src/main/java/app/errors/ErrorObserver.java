package app.errors;

import app.camera.impl.ErrorCallback;

/** Hands a failure that was caught on a worker thread to its listener. */
public final class ErrorObserver {
    public final ErrorCallback listener;

    public ErrorObserver(ErrorCallback listener) {
        this.listener = listener;
    }
}
