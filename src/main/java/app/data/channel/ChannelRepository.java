package app.data.channel;

/** One of the beauty kit's controllers that TaskFactory makes; the kit only creates it. */
public final class ChannelRepository {
}
