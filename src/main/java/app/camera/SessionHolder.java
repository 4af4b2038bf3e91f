package app.camera;

import androidx.camera.core.Logger;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * One capture session's state, guarded by lock. The state is one-based: 1 uninitialized,
 * 2 initialized, 3 getting surfaces, 4 opening, 5 opened, 6 closed, 7 releasing, 8 released
 * (Util.ordinal and Util.sessionStateName read it).
 */
public final class SessionHolder {
    public final Object lock = new Object();
    public final Opener opener = new Opener();
    public int state = 1;
    public SynchronizedSession session;
    public CallbackToFutureAdapter.Completer releaseCompleter;
    public Object releaseTarget;

    /** Closes the opened session, if any, and finishes the release with the stored target. */
    public void closeSession() {
        if (this.state == 8) {
            Logger.d("CaptureSession", "Skipping finishClose due to being state RELEASED.");
            return;
        }
        SynchronizedSession current = this.session;
        this.session = null;
        if (current != null) {
            current.cleanup();
        }
        finishRelease(this.releaseTarget);
    }

    /** Marks the session released and completes the release completer once, with the target. */
    public void finishRelease(Object target) {
        this.state = 8;
        CallbackToFutureAdapter.Completer completer = this.releaseCompleter;
        if (completer != null) {
            this.releaseCompleter = null;
            completer.set(target);
        }
    }

    /** Opens sessions; once stopped, a pending open is abandoned. */
    public static final class Opener {
        public volatile boolean stopped;

        public void stop() {
            this.stopped = true;
        }
    }
}
