package app.crash;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

/**
 * The crash reporter's native side as the app's crash code sees it: the files of a session,
 * whether crash data exists, and opening a native session. DeferredCrashReporter stands in until
 * the real one is provided.
 */
public interface CrashReporter {
    /** The provider of the session's native crash files. */
    Object getSession(String id);

    boolean hasCrashedSession();

    boolean hasSession(String id);

    void openNativeSession(String sessionId, String log, long ms, StaticSessionData nativeSessionInfo);
}
