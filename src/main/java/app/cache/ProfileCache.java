package app.cache;

/** The signed-in user's name and avatar, kept in memory once the profile has loaded. */
public final class ProfileCache {
    public static volatile String name;
    public static volatile String avatar;

    private ProfileCache() {
    }
}
