/*
 * Holds one EventPair built from the given context with a null second argument, beside a shared
 * static ParameterWriter.
 */
package app.events;

import android.content.Context;

import sdk.ParameterWriter;

public final class AnalyticsHolder {
    public static final ParameterWriter companion = new ParameterWriter(13, 0);
    public final EventPair eventLogger;

    public AnalyticsHolder(Context context) {
        this.eventLogger = new EventPair(context, null);
    }
}
