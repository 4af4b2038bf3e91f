package app.encode;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Keeps a session's ready (kind 0) or released (kind 1) completer. */
public final class SessionResolver implements CallbackToFutureAdapter.Resolver {
    public final VideoEncoderSession session;
    public final int kind;

    public SessionResolver(VideoEncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        if (this.kind == 0) {
            this.session.readyCompleter = completer;
            return "ReadyCompleter";
        }
        this.session.releasedCompleter = completer;
        return "ReleasedCompleter";
    }
}
