/*
 * Forwards app events to one EventPair, but only while h4.w_2.isInitialized() returns true;
 * otherwise calls return without effect. logEvent also skips an EventPair listed in
 * ComponentRegistry.crashingObjects and hands any throwable to ComponentRegistry.
 * logEventImplicitly has neither guard. Every constructor ends in the one that stores the
 * EventPair.
 */
package app.events;

import android.content.Context;
import android.os.Bundle;

import app.guard.ComponentRegistry;
import app.platform.AppContextProvider;
import sdk.ParameterWriter;
import session.ExecutorProvider;

public final class AppEventLogger {
    public static final ParameterWriter companion = new ParameterWriter(14, 0);
    public final EventPair eventLogger;

    public AppEventLogger(Context context) {
        this(new EventPair(context, null));
    }

    /**
     * Dropped silently until the SDK context is recorded, and while this EventPair is flagged as
     * crashing. Failures go to ComponentRegistry, not the caller.
     */
    public final void logEvent(String eventName, double d, Bundle bundle) {
        AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
        if (h4.w_2.isInitialized()) {
            EventPair eventPair = this.eventLogger;
            // Throws NullPointerException here if eventLogger is null, before the crash-flag
            // lookup.
            eventPair.getClass();
            if (ComponentRegistry.crashingObjects.contains(eventPair)) {
                return;
            }
            try {
                // The false flag and the session id from ExecutorProvider.currentSessionId() are
                // fixed here, so callers cannot set them.
                eventPair.logEvent(eventName, d, bundle, false, ExecutorProvider.currentSessionId());
            } catch (Throwable th) {
                ComponentRegistry.handleThrowable(eventPair, th);
            }
        }
    }

    /**
     * The bundle comes first here but second in EventPair.logEventImplicitly. Exceptions from that
     * call reach the caller.
     */
    public final void logEventImplicitly(Bundle bundle, String eventName) {
        AppContextProvider appContextProvider = AppContextProvider.INSTANCE;
        if (h4.w_2.isInitialized()) {
            this.eventLogger.logEventImplicitly(eventName, bundle);
        }
    }

    public AppEventLogger(Context context, String str) {
        this(new EventPair(context, str));
    }

    public AppEventLogger(EventPair eventPair) {
        this.eventLogger = eventPair;
    }
}
