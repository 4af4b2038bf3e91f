package measurement;

import android.util.Log;

/**
 * One level of the measurement log (error, warning, info, debug, verbose): each line goes to the
 * Android log under the "FA" tag at this channel's priority.
 */
public final class LogChannel {
    public static final String TAG = "FA";

    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public final void log(String message) {
        Log.println(this.priority, TAG, message);
    }

    /** The message, then the value: "message: value". */
    public final void log(Object value, String message) {
        Log.println(this.priority, TAG, message + ": " + value);
    }

    public final void log(Object first, String message, Object second) {
        Log.println(this.priority, TAG, message + ", " + first + ", " + second);
    }

    public final void logValue(Object value, String message) {
        log(value, message);
    }

    public final void logValues(Object first, String message, Object second) {
        log(first, message, second);
    }
}
