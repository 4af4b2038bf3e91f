package callback;

/** Told when a purchase started from a recharge screen fails, with the message to show. */
public interface PayCallback {
    void onError(String message);
}
