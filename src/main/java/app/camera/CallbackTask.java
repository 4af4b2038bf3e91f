/*
 * Handles the outcome of a future for one of two targets chosen by kind. Kind 0 stops a session
 * holder's opener under its lock and, when the failure is not a cancellation and the state is one
 * of a few ordinals, logs the error and closes the session. Every other kind tears down a
 * synchronized session and reports it finished. Success does nothing for either kind.
 */
package app.camera;

import java.util.concurrent.CancellationException;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.Logger;

public final class CallbackTask implements FutureCallback {
    // Selects which callback this instance performs.
    public final int kind;
    public final Object target;

    public CallbackTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 0:
                synchronized (((SessionHolder) this.target).lock) {
                    ((SessionHolder) this.target).opener.stop();
                    int state = Util.ordinal(((SessionHolder) this.target).state);
                    // Only state ordinals 3, 5 and 6 lead to the close, and a
                    // CancellationException is skipped, so a cancelled open leaves the session as
                    // it is.
                    if ((state == 3 || state == 5 || state == 6) && !(throwable instanceof CancellationException)) {
                        Logger.e("CaptureSession",
                                "Opening session with fail ".concat(Util.sessionStateName(((SessionHolder) this.target).state)),
                                throwable);
                        ((SessionHolder) this.target).closeSession();
                    }
                }
                return;
            default:
                {
                    SessionBase session = (SessionBase) this.target;
                    SynchronizedSession synchronizedSession = (SynchronizedSession) session;
                    // Cleanup and surface release both run before onSessionFinished, so the
                    // callback is reached only after them.
                    synchronizedSession.cleanup();
                    synchronizedSession.surfaceTracker.release();
                    session.callback.onSessionFinished(session);
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Nothing to do on success.
    }
}
