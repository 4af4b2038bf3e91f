package text;

import kotlin.text.StringsKt;

/**
 * Shared string helpers: concatenation of a few parts (the form the compiler's string joins and
 * data-class toString calls take), Kotlin's trim / indexOf / contains with their default arguments.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Joins the parts as String.valueOf of each, in order. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String formatCount(Object prefix, Object count) {
        return concat(prefix, count);
    }

    public static String formatContent(Object content, Object count) {
        return concat(content, count);
    }

    public static String appendInt(Object prefix, int value) {
        return concat(prefix, value);
    }

    public static String join(Object first, Object second) {
        return concat(first, second);
    }

    public static String joinPath(Object dir, Object child) {
        return concat(dir, child);
    }

    public static String combine(Object first, Object second) {
        return concat(first, second);
    }

    public static String withPrefix(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String concatWithIndex(Object prefix, int index) {
        return concat(prefix, index);
    }

    public static String concatNumber(Object prefix, long number) {
        return concat(prefix, number);
    }

    public static String concatValue(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String concatValues(Object... parts) {
        return concat(parts);
    }

    /** Appends value and suffix to a toString builder and returns the text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String append(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    /** Kotlin's CharSequence.trim(): drops leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Kotlin's indexOf(other, startIndex, ignoreCase) with a default-argument mask (2: start 0, 4: case kept). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** Kotlin's lastIndexOf(other, startIndex, ignoreCase) with a default-argument mask (2: from the end, 4: case kept). */
    public static int lastIndexOf(CharSequence text, String other, int mask) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** Reports a value that must not be present here. */
    public static void fail(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }

    /** Null check of an event handed to a handler. */
    public static void sendEvent(Object event) {
        if (event == null) {
            throw new NullPointerException("event");
        }
    }
}
