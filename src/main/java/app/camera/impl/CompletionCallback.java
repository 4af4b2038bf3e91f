package app.camera.impl;

/** Told that a camera operation finished, with its result. */
public interface CompletionCallback {
    void onComplete(Object result);
}
