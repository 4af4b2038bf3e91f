package app.common;

/** The signed-in user's id as text, kept in memory once the profile has loaded. */
public final class UidHolder {
    public static final UidHolder instance = new UidHolder();

    public volatile String uid = "";

    private UidHolder() {
    }
}
