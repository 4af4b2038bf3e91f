package app.model;

/**
 * The user list pages of the share-to-friends sheet: recent chats, fans and followed users.
 */
public enum PageType {
    RecentChat,
    Fans,
    Following
}
