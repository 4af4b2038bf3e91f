/*
 * Binds or unbinds observers for chat room advance actions, chat room notify events, conversation
 * changes and messages. Each bind call takes a flag that selects registering or unregistering the
 * given observer.
 */
package com.cb.im.sdk.base;

import androidx.annotation.Keep;

import observer.ChatRoomAdvanceActionObserver;
import observer.ChatRoomNotifyEventObserver;
import observer.ConversationChangeObserver;
import observer.MessageObserver;

@Keep
public interface IMObserverService {


    void bindChatRoomAdvanceActionObserver(boolean register, ChatRoomAdvanceActionObserver chatRoomAdvanceActionObserver);

    void bindChatRoomNotifyEventObserver(boolean register, ChatRoomNotifyEventObserver chatRoomNotifyEventObserver);

    void bindConversationChange(boolean register, ConversationChangeObserver conversationChangeObserver);

    void bindMessageObserver(boolean register, MessageObserver messageObserver);

    void destroyService();
}
