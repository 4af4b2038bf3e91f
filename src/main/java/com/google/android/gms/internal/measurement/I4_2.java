package com.google.android.gms.internal.measurement;

/**
 * Holder of the measurement flag set K4_2 (the flags its static fields carry): b.get() hands out
 * the one instance, created on first use.
 */
public final class I4_2 {
    public static final I4_2 b = new I4_2();

    /** The flag set's class, named here so that this holder does not depend on its source. */
    private static final String FLAGS_CLASS = "com.google.android.gms.internal.measurement.K4_2";

    private Object flags;

    /** Loads the flag set before its first read. */
    public static void a() {
        b.get();
    }

    /** The flag set, created on the first call and shared afterwards. */
    public synchronized Object get() {
        if (flags == null) {
            try {
                flags = Class.forName(FLAGS_CLASS).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the measurement flags " + FLAGS_CLASS, e);
            }
        }
        return flags;
    }
}
