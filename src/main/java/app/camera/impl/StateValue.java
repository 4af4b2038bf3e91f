package app.camera.impl;

/**
 * One value of an observable camera state: the value, or the error that took its place.
 */
public final class StateValue {
    public final Object value;
    public final Throwable error;

    public StateValue(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public final boolean completedSuccessfully() {
        return this.error == null;
    }
}
