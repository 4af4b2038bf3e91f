package auth;

/**
 * The kinds of sign-in flow that hand an activity result back to the login controller. Each kind's
 * request code is the shared callback offset plus its own offset, so results of different flows
 * started from one activity don't mix.
 */
public enum LoginType {
    Login(0),
    Share(1),
    Message(2);

    /** First request code of the sign-in callbacks (0xface). */
    public static final int CALLBACK_OFFSET = 0xface;

    private final int offset;

    LoginType(int offset) {
        this.offset = offset;
    }

    /** The activity request code of this kind. */
    public final int toValue() {
        return CALLBACK_OFFSET + this.offset;
    }
}
