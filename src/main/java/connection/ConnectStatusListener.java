package connection;

/** Told when the IM connection comes up or goes down, and when this account is signed in elsewhere. */
public interface ConnectStatusListener {
    void onConnected();

    void onDisconnected();

    default void onKickedOffline() {
    }
}
