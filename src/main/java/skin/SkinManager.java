package skin;

import storage.KeyValueStore;

/**
 * The app's skin switch (the Christmas tab icons): config.prefs holds the flags the global config
 * sets, e.g. "replace_activity_skin".
 */
public final class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();

    public final Config config = new Config();

    public static final class Config {
        public final KeyValueStore prefs = new KeyValueStore("skin_config");
    }

    private SkinManager() {
    }

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    /** True while an activity skin replaces the default look. */
    public final boolean isEnabled() {
        return config.prefs.getBoolean("replace_activity_skin");
    }
}
