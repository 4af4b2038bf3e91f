package session;

import app.crash.CrashReporter;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Deferred crash-reporter work run once the reporter is provided; kind 3 opens the native
 * session that was asked for before.
 */
public final class OpenSessionCallback implements Deferred.DeferredHandler<Object> {
    public final String sessionId;
    public final String log;
    public final long ms;
    public final StaticSessionData sessionData;
    public final int kind;

    public OpenSessionCallback(String sessionId, String log, long ms, StaticSessionData sessionData, int kind) {
        this.sessionId = sessionId;
        this.log = log;
        this.ms = ms;
        this.sessionData = sessionData;
        this.kind = kind;
    }

    @Override
    public final void handle(Provider<Object> provider) {
        if (this.kind != 3) {
            throw new IllegalStateException("not a session callback: " + this.kind);
        }
        ((CrashReporter) provider.get()).openNativeSession(this.sessionId, this.log, this.ms, this.sessionData);
    }
}
