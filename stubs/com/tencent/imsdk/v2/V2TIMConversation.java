// Stand-in for Tencent IM (imsdk-plus, not served): a snapshot of one conversation of the
// logged-in user ("c2c_" + user ID or "group_" + group ID).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    final String conversationID;
    final String userID;
    final String groupID;
    final int unreadCount;
    final V2TIMMessage lastMessage;
    final boolean pinned;
    final String draftText;

    V2TIMConversation(String conversationID, String userID, String groupID, int unreadCount, V2TIMMessage lastMessage, boolean pinned, String draftText) {
        this.conversationID = conversationID;
        this.userID = userID;
        this.groupID = groupID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.pinned = pinned;
        this.draftText = draftText;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** No profiles are kept, so a conversation shows its user or group ID. */
    public String getShowName() {
        return userID != null ? userID : groupID;
    }

    public String getFaceUrl() {
        return null;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getDraftText() {
        return draftText;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
