package events;

/** The game is being entered: the loading dialog shows. */
public final class Rejected extends PermissionResult {
    public static final Rejected INSTANCE = new Rejected();

    private Rejected() {
    }
}
