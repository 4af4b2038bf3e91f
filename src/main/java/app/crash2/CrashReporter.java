/*
 * Acts as several unrelated callbacks, chosen by constructor and mode. As the p_2 callback it
 * sends the stored string to a ThinkingAnalyticsSDK as "#app_crashed_reason"; CrashHandler builds
 * it with the flattened stack trace for this. As an ErrorSink it writes java.util.logging messages
 * to android.util.Log, using the stored string as the tag. As a Gson ObjectConstructor it always
 * throws. The static helpers map logging levels to Log priorities and convert objects to
 * CharSequence.
 */
package app.crash2;

import android.util.Log;

import cn.thinkingdata.analytics.TDPresetProperties;
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.p_2;
import cn.thinkingdata.core.utils.TDLog;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.io.UnsupportedEncodingException;
import java.util.Objects;
import java.util.logging.Level;

import logging.ErrorSink;

import org.json.JSONException;
import org.json.JSONObject;

import tracking.Compressor;

/**
 * The mode field picks the behavior of construct() and toString(); the one-argument constructor sets mode
 * 0 and the no-argument one sets mode 1.
 */
public final class CrashReporter implements ObjectConstructor, ErrorSink, p_2 {
    public final int mode;

    @Override
    public final Object construct() {
        // Every mode throws JsonIOException with the stored message, so construct() never returns normally.
        switch (mode) {
            default:
                throw new JsonIOException(message);
        }
    }

    /**
     * Depending on the caller this holds a crash trace, a log tag or an exception message.
     */
    public final String message;

    public CrashReporter(final String message) {
        mode = 0;
        this.message = message;
    }

    public CrashReporter() {
        mode = 1;
        // Mode 1 stores fixed separator text rather than a caller value.
        message = ",\n  ";
    }

    /**
     * Accepts any mode; only mode 5 changes toString().
     */
    public CrashReporter(final String message, final int mode) {
        this.mode = mode;
        this.message = message;
    }

    // Maps java.util.logging levels to android.util.Log priorities.
    public static int toAndroidPriority(Level level) {
        // The thresholds follow the java.util.logging values: FINEST 300 and FINER 400 give
        // VERBOSE, FINE 500 and CONFIG 700 give DEBUG, INFO 800 gives INFO, WARNING 900 gives
        // WARN, SEVERE 1000 gives ERROR. ALL is Integer.MIN_VALUE and maps to VERBOSE; OFF is
        // Integer.MAX_VALUE and would map to ERROR, but both log methods drop it first.
        int p = level.intValue();
        if (p < 800) {
            if (p < 500) {
                return Log.VERBOSE;
            } else {
                return Log.DEBUG;
            }
        } else if (p < 900) {
            return Log.INFO;
        } else if (p < 1000) {
            return Log.WARN;
        } else {
            return Log.ERROR;
        }
    }

    @Override
    public void logWithThrowable(final Level level, final String message, final Throwable throwable) {
        if (level != Level.OFF) {
            // The throwable's stack trace goes after the message, separated by a newline, in a
            // single log entry.
            Log.println(toAndroidPriority(level), this.message, message + "\n" + Log.getStackTraceString(throwable));
        }
    }

    @Override
    public void logMessage(final Level level, final String message) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), this.message, message);
        }
    }

    public static final CharSequence toCharSequence(final Object o) {
        // Null input throws NullPointerException; a CharSequence is returned as the same object,
        // and anything else as its toString().
        Objects.requireNonNull(o);
        if (o instanceof CharSequence) {
            return (CharSequence) o;
        } else {
            return o.toString();
        }
    }

    // Reports the stored stack trace as the crash reason; oversized traces are compressed first.
    @Override
    public void process(final ThinkingAnalyticsSDK sdk) {
        // Nothing is built or sent unless the SDK has crash tracking enabled.
        if (sdk.shouldTrackCrash()) {
            try {
                final JSONObject jSONObject = new JSONObject();
                try {
                    final byte[] compress = message.getBytes("UTF-8");
                    // The size check counts UTF-8 bytes, not characters: 10000 two-byte characters
                    // make 20000 bytes, which is over 16384, so that trace is compressed.
                    if (compress.length > 16384) {
                        // If "#app_crashed_reason" is on the preset disable list, the reason is
                        // left out in both branches and an empty JSON object is sent.
                        if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                            final String s = new String(Compressor.compress(message), "UTF-8");
                            jSONObject.put("#app_crashed_reason", s);
                        }
                    } else if (!TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                        jSONObject.put("#app_crashed_reason", message);
                    }
                } catch (UnsupportedEncodingException e) {
                    TDLog.d("ThinkingAnalytics.ExceptionHandler", "Exception occurred in getBytes. ");
                    if (message.length() > 8192 && !TDPresetProperties.disableList.contains("#app_crashed_reason")) {
                        jSONObject.put("#app_crashed_reason", message.substring(0, 8192));
                    }
                }
                // The crash event is sent even when no reason was added; a JSONException from
                // put() skips the event.
                sdk.trackAppCrashAndEndEvent(jSONObject);
            } catch (JSONException e2) {
                //do nothing
            }
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            default:
                return super.toString();
            // Mode 5 wraps the message in angle brackets, so "x" prints as "<x>"; every other mode
            // uses Object.toString().
            case 5:
                return "<" + message + ">";
        }
    }
}
