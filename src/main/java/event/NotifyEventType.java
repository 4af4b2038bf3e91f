package event;

/** Kind of a chat-room notify event; a member kicked from the room's IM group is Blocked. */
public enum NotifyEventType {
    Blocked
}
