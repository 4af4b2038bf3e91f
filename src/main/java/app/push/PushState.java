package app.push;

/**
 * The offline-push id handed to the IM SDK with the FCM token: set by ImInitService.initSdk, read
 * when a pending token is uploaded.
 */
public final class PushState {
    public static volatile long userId;

    private PushState() {
    }
}
