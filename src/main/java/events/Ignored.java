package events;

/** The game page asked to close: the game sheet closes. */
public final class Ignored extends PermissionResult {
    public static final Ignored INSTANCE = new Ignored();

    private Ignored() {
    }
}
