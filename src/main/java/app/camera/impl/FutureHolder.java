package app.camera.impl;

/**
 * A camera future that is already done, holding its result; DEFAULT is the one done with null.
 */
public final class FutureHolder {
    public static final FutureHolder DEFAULT = new FutureHolder(new ResultValue(null));

    public final ResultValue result;

    public FutureHolder(ResultValue result) {
        this.result = result;
    }
}
