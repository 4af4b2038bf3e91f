package app.camera;

/** A capture session that tells its callback when it has finished. */
public abstract class SessionBase {
    public final Callback callback;

    protected SessionBase(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSessionFinished(SessionBase session);
    }
}
