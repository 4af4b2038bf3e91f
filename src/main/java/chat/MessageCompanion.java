package chat;

/**
 * The companion object of a chat message class (TextMessage, ImageMessage, ShareLiveMessage). The
 * classes keep one as their Companion field; it holds no state and no calls go through it.
 */
public final class MessageCompanion {
}
