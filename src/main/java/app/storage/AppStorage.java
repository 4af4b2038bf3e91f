package app.storage;

import storage.KeyValueStore;

/**
 * The app's own stored settings, kept on the device across launches (one-time notices already
 * shown, and the like).
 */
public final class AppStorage {
    private static AppStorage instance;

    public final Settings settings = new Settings();

    public static synchronized AppStorage getInstance() {
        if (instance == null) {
            instance = new AppStorage();
        }
        return instance;
    }

    /** The settings store, opened with the app storage. */
    public static final class Settings {
        public final KeyValueStore store = new KeyValueStore("app_settings");
    }
}
