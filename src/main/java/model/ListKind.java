package model;

/**
 * Which user list a page of results belongs to: the user's chat list (user/info/getChatList, the
 * first tab of the share-to-friends sheet), the users followed, or the fans. The share sheet's
 * pages (ChatListFragment's "ui_page") are these.
 */
public enum ListKind {
    ROOM_LIST,
    FOLLOWING_LIST,
    FAN_LIST
}
