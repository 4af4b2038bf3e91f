package insets;

/**
 * A plain host object: its users only create it, hand it on and check that it is there; it keeps
 * no state of its own.
 */
public class InsetsControllerBase implements live.player.PlaybackCallback {

    public InsetsControllerBase() {
    }
}
