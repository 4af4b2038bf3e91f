/*
 * Joins a chat room by id, passing a message count, and leaves it; both calls report through
 * callbacks.
 */
package com.cb.im.sdk.base;

import androidx.annotation.Keep;

import chatroom.ChatRoomJoinCallback;
import chatroom.ChatRoomLeaveCallback;

@Keep
public interface ChatRoomService {

    void joinChatRoom(String roomId, int messageCount, ChatRoomJoinCallback chatRoomJoinCallback);

    void leaveChatRoom(String roomId, ChatRoomLeaveCallback chatRoomLeaveCallback);
}
