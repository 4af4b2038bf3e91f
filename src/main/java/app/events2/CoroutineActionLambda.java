package app.events2;

import android.content.Context;
import android.content.SharedPreferences;

import util.DimensionUtils;

/**
 * Loads the current value of one measurement flag from the app's flag preferences, typed by
 * kind (0 boolean, 1 long, 2 int, 3 double, 4 string); an unset flag gives its default.
 */
public final class CoroutineActionLambda {
    public static final String PREFS_NAME = "measurement_flags";

    public final String name;
    public final Object defaultValue;
    public final int kind;

    public CoroutineActionLambda(String name, Object defaultValue, int kind) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    public final Object fetch() {
        Context context = DimensionUtils.context;
        if (context == null) {
            throw new IllegalStateException("No context to read flags from");
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (!prefs.contains(this.name)) {
            return this.defaultValue;
        }
        String stored = String.valueOf(prefs.getAll().get(this.name));
        try {
            switch (this.kind) {
                case 0:
                    return Boolean.valueOf(stored);
                case 1:
                    return Long.valueOf(stored);
                case 2:
                    return Integer.valueOf(stored);
                case 3:
                    return Double.valueOf(stored);
                default:
                    return stored;
            }
        } catch (NumberFormatException e) {
            return this.defaultValue;
        }
    }
}
