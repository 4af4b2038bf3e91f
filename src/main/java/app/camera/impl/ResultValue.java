package app.camera.impl;

/** A finished camera operation's value. */
public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
