package app.events2;

/** A screen the user is on: its class, its name and its id (when it was shown). */
public final class ScreenInfo {
    public final String screenClass;
    public final String screenName;
    public final long screenId;

    public ScreenInfo(String screenClass, String screenName, long screenId) {
        this.screenClass = screenClass;
        this.screenName = screenName;
        this.screenId = screenId;
    }
}
