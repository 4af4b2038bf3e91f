// Stand-in for Tencent IM (imsdk-plus, not served): conversation events of the logged-in user,
// called on the main thread when a conversation appears or its last message / unread count changes.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
