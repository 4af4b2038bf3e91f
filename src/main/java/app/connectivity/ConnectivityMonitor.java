package app.connectivity;

/** Watches the device's network connection through the framework's connectivity service. */
public interface ConnectivityMonitor {

    /** Starts watching; false where the callback could not be registered. */
    boolean register();

    /** Stops watching. */
    void unregister();
}
