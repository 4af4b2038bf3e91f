package app.camera;

/** Names and small helpers for the camera code's state ordinals. */
public final class Util {
    private static final String[] SESSION_STATES = {"UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED"};

    private Util() {
    }

    /** States are stored one-based (0 is no state), so the ordinal is one less. */
    public static int ordinal(int state) {
        if (state == 0) {
            throw new IllegalStateException("No state");
        }
        return state - 1;
    }

    public static String sessionStateName(int state) {
        return state >= 1 && state <= SESSION_STATES.length ? SESSION_STATES[state - 1] : "null";
    }

    public static StringBuilder builderOf(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
