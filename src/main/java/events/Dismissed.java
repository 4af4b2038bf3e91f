package events;

/** The game page has loaded: the loading dialog closes. */
public final class Dismissed extends PermissionResult {
    public static final Dismissed INSTANCE = new Dismissed();

    private Dismissed() {
    }
}
