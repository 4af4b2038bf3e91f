package U7;

/**
 * Shared string-building helpers that the shrinker gathered into this class.
 */
public final class b_2 {
    private b_2() {
    }

    /** Joins two values, e.g. ("c2c_", "42") gives "c2c_42". */
    public static String v(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Starts a builder with five values in order; callers append the rest. */
    public static StringBuilder p(Object first, int second, Object third, int fourth, Object fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
