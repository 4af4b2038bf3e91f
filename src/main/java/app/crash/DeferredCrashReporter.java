/*
 * Forwards crash-reporter queries to a real CrashReporter that arrives later through a Firebase
 * Deferred provider. Until the delegate is set, getSession returns the shared no-op AppHolder and
 * both checks return false, so callers never see null. Opening a native session does not go
 * through the delegate: it is queued on the provider with all its arguments and runs once the
 * dependency is available.
 */
package app.crash;

import callback.PermissionCallback;

import session.OpenSessionCallback;

import android.util.Log;

import com.google.firebase.inject.Deferred;

import app.events2.AppHolder;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

import text.StringUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredCrashReporter implements CrashReporter {
    public static final AppHolder noOp = new AppHolder();
    /**
     * Null means the real reporter is not available yet; the AtomicReference lets any thread see
     * the value as soon as the callback stores it.
     */
    public final AtomicReference<CrashReporter> delegate = new AtomicReference<>(null);
    public final Deferred provider;

    public DeferredCrashReporter(Deferred provider) {
        this.provider = provider;
        // The callback fills the delegate once the provider is available
        provider.whenAvailable(new PermissionCallback(this, 4));
    }

    @Override
    public final AppHolder getSession(String id) {
        CrashReporter reporter = delegate.get();
        // The delegate's result is cast to AppHolder, so a delegate must return that type.
        return reporter == null ? noOp : (AppHolder) reporter.getSession(id);
    }

    @Override
    public final boolean hasCrashedSession() {
        CrashReporter reporter = delegate.get();
        return reporter != null && reporter.hasCrashedSession();
    }

    @Override
    public final boolean hasSession(String id) {
        CrashReporter reporter = delegate.get();
        return reporter != null && reporter.hasSession(id);
    }

    @Override
    public final void openNativeSession(String sessionId, String log, long ms, StaticSessionData nativeSessionInfo) {
        String message = StringUtils.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so this message appears only when verbose logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        // Queuing the open on the provider instead of reading the delegate means the request is
        // kept even when no reporter exists yet.
        provider.whenAvailable(new OpenSessionCallback(sessionId, log, ms, nativeSessionInfo, 3));
    }
}
