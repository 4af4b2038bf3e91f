package app.events;

import android.content.Context;
import android.os.Bundle;

/** The SDK's internal event logger for a context. */
public final class LoggerWrapper {
    public final Logger logger;

    public LoggerWrapper(Context context) {
        this.logger = new Logger(new EventPair(context, null));
    }

    public static final class Logger {
        public final EventPair events;

        Logger(EventPair events) {
            this.events = events;
        }

        public final void logEvent(Bundle params, String eventName) {
            this.events.logEventImplicitly(eventName, params);
        }
    }
}
