package app.hooks;

/**
 * Told whether a checked feature is enabled, once the check completes.
 */
public interface StatusCallback {
    void onChecked(boolean enabled);
}
