package callback;

/**
 * Told when a purchase started from a recharge screen fails, with the message to show, and when
 * its web pay page has been opened in the browser.
 */
public interface PayCallback {
    void onError(String message);

    void onWebPayStarted();
}
