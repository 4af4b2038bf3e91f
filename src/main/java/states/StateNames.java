package states;

/** Names of the encoder's one-based states. */
public final class StateNames {
    private static final String[] ENCODER_STATES = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START", "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};

    private StateNames() {
    }

    public static String encoderStateName(int state) {
        return state >= 1 && state <= ENCODER_STATES.length ? ENCODER_STATES[state - 1] : "null";
    }
}
