package observer;

/**
 * A live room that wants to know when its IM chat room (group) is dismissed. The group listener
 * finds the bound rooms through this type and winds each one down.
 */
public interface ChatRoomAdvanceActionObserver {
}
