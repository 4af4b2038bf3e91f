package chatroom;

/**
 * Handed to ChatRoomService.leaveChatRoom by a live room that leaves its IM chat room (group); the
 * rooms pass null, since nothing waits for the outcome.
 */
public interface ChatRoomLeaveCallback {
}
