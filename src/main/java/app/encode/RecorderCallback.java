package app.encode;

/** Runs a recorder's surface request step; target is the Recorder. */
public final class RecorderCallback {
    public final Object target;

    public RecorderCallback(Object target) {
        this.target = target;
    }
}
