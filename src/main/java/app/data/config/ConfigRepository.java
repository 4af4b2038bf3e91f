package app.data.config;

/** One of the beauty kit's controllers that TaskFactory makes; the kit only creates it. */
public final class ConfigRepository {
}
