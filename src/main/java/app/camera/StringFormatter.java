package app.camera;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Shared helpers: toString endings of data classes, string joins, data-class hash steps, the
 * ordinal of an enum stored as its ordinal plus one (0 standing for null), and service lookup
 * through the router.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends value and suffix to a toString builder and returns the text. */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String appendInt(StringBuilder sb, int value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    public static String f(StringBuilder sb, int value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    /** A builder holding the parts joined in order. */
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String concat(Object... parts) {
        return startBuilder(parts).toString();
    }

    /** One data-class hash step: (acc + value.hashCode()) * multiplier. */
    public static int combineHashCode(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** The ordinal of an enum value kept as ordinal + 1; 0 is null. */
    public static int resolveMode(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int rankOf(int value) {
        return resolveMode(value);
    }

    public static int ordinalOf(int value) {
        return resolveMode(value);
    }

    /** The router's provider for the service interface. */
    public static <T> T getService(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public static <T> T findService(Class<? extends T> service) {
        return getService(service);
    }

    public static <T> T resolve(Class<? extends T> service) {
        return getService(service);
    }

    public static <T> T get(Class<? extends T> service) {
        return getService(service);
    }

    public static <T> T locate(Class<? extends T> service) {
        return getService(service);
    }
}
