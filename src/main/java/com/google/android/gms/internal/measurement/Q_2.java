package com.google.android.gms.internal.measurement;

/**
 * Shared string-building and cast-check helpers that the shrinker gathered into this class.
 */
public final class Q_2 {
    private Q_2() {
    }

    /** Joins three values into one string, e.g. ("en", "-", "US") gives "en-US". */
    public static String g(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** Appends two more values to the builder and returns its whole text. */
    public static String j(StringBuilder builder, Object value, Object suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends four values to the builder in order. */
    public static void q(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Stands for a cast to a type that is never instantiated: only null passes it, any other
     * value fails as the cast would.
     */
    public static void p(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
