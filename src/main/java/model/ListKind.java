package model;

/**
 * Which user list a page of results belongs to: the room list, the users followed, or the fans.
 */
public enum ListKind {
    ROOM_LIST,
    FOLLOWING_LIST,
    FAN_LIST
}
