package app.camera;

import androidx.core.util.Preconditions;
import app.completer.CompleterResolver;
import app.completer.FutureCompleter;

public final class SessionReleaser implements CompleterResolver {
    public final SessionHolder session;

    public SessionReleaser(SessionHolder session) {
        this.session = session;
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        SessionHolder holder = this.session;
        synchronized (holder.lock) {
            // Only one release completer may be attached, and a second attach fails this check.
            Preconditions.checkState(holder.releaseCompleter == null, "Release completer expected to be null");
            holder.releaseCompleter = completer;
            return "Release[session=" + holder + "]";
        }
    }

    public final void releaseIfClosing() {
        SessionHolder holder = this.session;
        synchronized (holder.lock) {
            // Release finishes only at state 5. In any other state this does nothing, and the
            // check and finish both happen under the lock.
            if (holder.state == 5) {
                holder.finishRelease(holder.releaseTarget);
            }
        }
    }
}
