/*
 * Message operations for deleting, generating, fetching history, inserting locally, sending a
 * message or a chat room message, and updating extras. Results arrive through MessageCallback,
 * MessageListener or HistoryCallback. generateMessage is the only member that returns a value, an
 * IMMessage built from a push message.
 */
package com.cb.im.sdk.base;

import androidx.annotation.Keep;

import com.cb.im.sdk.model.IMConversation;

import java.util.Map;

import callback.HistoryCallback;
import callback.MessageListener;
import callback.MessageCallback;

import app.model2.Conversation;
import app.model2.IMMessage;
import app.model2.MessageStatus;

import app.push.message.PushMessage;

@Keep
public interface MessageService {
    void deleteMessage(IMMessage message, Conversation conversation, MessageCallback operationCallback);

    void deleteMessageFromConversation(IMConversation conversation, MessageCallback operationCallback);

    IMMessage generateMessage(String targetId, MessageStatus messageStatus, Conversation conversation, PushMessage pushMessage) ;

    void getHistoryMessageList(Conversation conversation, String targetId, IMMessage message, int count, HistoryCallback historyCallback);

    void insertLocalMessage(IMMessage message, MessageListener messageListener);

    /**
     * Accepts any number of PushMessage subclasses in a single call.
     */
    void registerCustomMessage(Class<? extends PushMessage>... messageClasses);

    void sendChatRoomMessage(String roomId, PushMessage pushMessage, MessageListener messageListener);

    void sendMessage(IMMessage message, MessageListener messageListener);

    void updateExtraMap(Conversation conversation, IMMessage message, Map<String, String> extras, MessageCallback operationCallback);
}
