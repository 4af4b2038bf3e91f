package app.camera.impl;

/**
 * Told the outcome of a camera future or the current value of an observed state.
 */
public interface ErrorCallback {
    void onSuccess(Object value);

    void onError(Throwable error);
}
