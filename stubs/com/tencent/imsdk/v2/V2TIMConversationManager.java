// Stand-in for Tencent IM (imsdk-plus, not served): the logged-in user's conversations in the
// in-memory engine (ImServer). Conversation IDs are "c2c_" + user ID and "group_" + group ID.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null) {
            ImServer.get().conversationListeners.addIfAbsent(listener);
        }
    }

    /** Newest first; nextSeq is the index to start from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        ImServer.get().conversationList(nextSeq, count, callback);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        ImServer.get().conversation(conversationID, callback);
    }

    public void getUnreadMessageCountByFilter(V2TIMConversationListFilter filter, V2TIMValueCallback<Long> callback) {
        ImServer.get().unreadCount(filter, callback);
    }

    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        ImServer.get().cleanUnread(conversationID, callback);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        ImServer.get().deleteConversation(conversationID, callback);
    }
}
