package app.data.player;

/** One of the beauty kit's controllers that TaskFactory makes; the kit only creates it. */
public final class PlayerRepository {
}
