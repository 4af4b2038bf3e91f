package util;

/**
 * Small arithmetic shared by data classes and animations: one step of a data-class hash, a linear
 * blend, and string joins for log lines.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** One data-class hash step: (acc + value.hashCode()) * multiplier. value must not be null. */
    public static int combine(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mix(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int addHash(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int v(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** (a - b) * fraction + offset: b-to-a blend by fraction, shifted by offset. */
    public static float interpolate(float a, float b, float fraction, float offset) {
        return (a - b) * fraction + offset;
    }

    public static float scaleOffset(float a, float b, float fraction, float offset) {
        return interpolate(a, b, fraction, offset);
    }

    /** Joins the parts in order, as String.valueOf of each. */
    public static String formatTagged(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The registry's value under key. */
    public static Object retrieve(registry.Registry registry, String key) {
        return registry.retrieve(key);
    }

    private static final String[] VIDEO_ENCODER_STATES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    /** Name of a video encoder session state kept as its ordinal plus one ("null" for 0). */
    public static String stateName(int state) {
        return state == 0 ? "null" : VIDEO_ENCODER_STATES[state - 1];
    }
}
