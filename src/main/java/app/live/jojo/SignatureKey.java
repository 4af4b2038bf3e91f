package app.live.jojo;

/**
 * The key the app signs its image requests with (net.SignatureInterceptor). It is empty until the
 * app sets one; requests then go out unsigned.
 */
public final class SignatureKey {
    public static volatile String value = "";

    private SignatureKey() {
    }

    public static String get() {
        return value;
    }
}
