/*
 * Adapts the chat-room service onto the IM SDK's group calls: joining or leaving a room joins or
 * quits the group whose ID is the room ID, and each call hands an ImCallback to the SDK.
 */
package app.chat4;

import chatroom.ChatRoomJoinCallback;
import chatroom.ChatRoomLeaveCallback;

import com.cb.im.sdk.base.ChatRoomService;
import com.tencent.imsdk.v2.V2TIMManager;

public final class ChatRoomServiceImpl implements ChatRoomService {
    @Override
    public final void joinChatRoom(String roomId, int type, ChatRoomJoinCallback callback) {
        V2TIMManager.getInstance().joinGroup(roomId, "", new ImCallback(0, callback, roomId));
    }

    @Override
    public final void leaveChatRoom(String roomId, ChatRoomLeaveCallback callback) {
        V2TIMManager.getInstance().quitGroup(roomId, new ImCallback(1, null, roomId));
    }
}
