package chatroom;

/**
 * Handed to ChatRoomService.joinChatRoom by a live room that joins its IM chat room (group). The
 * join result goes to the SDK callback the service builds; nothing is read back from this one.
 */
public interface ChatRoomJoinCallback {
}
