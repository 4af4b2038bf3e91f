/*
 * Conversation operations that report through ResultCallback, alongside observable holders:
 * getConversations returns a MutableLiveData and getUnreadCount returns a LiveData, while
 * getConversationList takes no callback and returns nothing.
 */
package com.cb.im.sdk.base;

import androidx.annotation.Keep;

import com.cb.im.sdk.model.IMConversation;

import callback.ResultCallback;

import app.model2.Conversation;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

@Keep
public interface ConversationService {
    void clearUnReadCount(Conversation conversation, String conversationId, long timestamp, ResultCallback resultCallback);

    void getConversation(Conversation conversation, String conversationId, ResultCallback resultCallback);

    void getConversationList();

    MutableLiveData getConversations();

    /**
     * The callback comes first because the conversations form a trailing varargs list.
     */
    void getUnReadCount(ResultCallback resultCallback, Conversation... conversations);

    LiveData getUnreadCount();

    void removeConversation(IMConversation conversation, ResultCallback resultCallback);

}
