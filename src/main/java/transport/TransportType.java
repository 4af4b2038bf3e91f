package transport;

/** The push transport a message arrived through (MessageReceiver.onMessage); the app uses FCM. */
public enum TransportType {
    FCM
}
