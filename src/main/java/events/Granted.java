package events;

/** The game could not be entered: the loading dialog closes and so does the game sheet. */
public final class Granted extends PermissionResult {
    public static final Granted INSTANCE = new Granted();

    private Granted() {
    }
}
