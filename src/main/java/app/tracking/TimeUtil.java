package app.tracking;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time helpers of the analytics events: the frame rate measured by FrameRateCallback, event time
 * formatting ("yyyy-MM-dd HH:mm:ss.SSS" in the event's zone) and merging of event properties.
 */
public final class TimeUtil {
    public static final Object frameLock = new Object();
    public static long lastFrameTime;
    public static long previousFrameTime;
    public static int frameRate = 60;

    private TimeUtil() {
    }

    /** Formats with ASCII digits whatever the device locale, e.g. "2024-01-31 08:05:09.007". */
    public static String formatDate(Date date, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone != null ? timeZone : TimeZone.getDefault(), Locale.US);
        calendar.setTime(date);
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d.%03d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND),
                calendar.get(Calendar.MILLISECOND));
    }

    /**
     * Copies every property of source into dest, replacing keys dest already has. Dates, also
     * inside nested objects and arrays, become formatted time strings in the given zone.
     */
    public static void mergeProperties(JSONObject source, JSONObject dest, TimeZone timeZone) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            dest.put(key, formatValue(source.get(key), timeZone));
        }
    }

    private static Object formatValue(Object value, TimeZone timeZone) throws JSONException {
        if (value instanceof Date) {
            return formatDate((Date) value, timeZone);
        }
        if (value instanceof JSONObject) {
            JSONObject copy = new JSONObject();
            mergeProperties((JSONObject) value, copy, timeZone);
            return copy;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray copy = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                copy.put(formatValue(array.get(i), timeZone));
            }
            return copy;
        }
        return value;
    }
}
