package callback;

/**
 * Handed to UserService.connectIM by the screen that signs the user in to IM. After a successful
 * login the service itself loads the conversations and uploads a pending push token; connection
 * changes reach the InitService's ConnectStatusListeners.
 */
public interface ConnectCallback {
}
