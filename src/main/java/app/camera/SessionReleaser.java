/*
 * Links a session holder to a CallbackToFutureAdapter future: attachCompleter stores the release
 * completer under the holder's lock and throws IllegalStateException if one is already stored,
 * while releaseIfClosing, under the same lock, finishes the release only when the holder is in
 * state 5.
 */
package app.camera;

import androidx.core.util.Preconditions;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionReleaser implements CallbackToFutureAdapter.Resolver {
    public final SessionHolder session;

    public SessionReleaser(SessionHolder session) {
        this.session = session;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        SessionHolder holder = this.session;
        synchronized (holder.lock) {
            Preconditions.checkState(holder.releaseCompleter == null, "Release completer expected to be null");
            holder.releaseCompleter = completer;
            return "Release[session=" + holder + "]";
        }
    }

    public final void releaseIfClosing() {
        SessionHolder holder = this.session;
        synchronized (holder.lock) {
            if (holder.state == 5) {
                holder.finishRelease(holder.releaseTarget);
            }
        }
    }
}
