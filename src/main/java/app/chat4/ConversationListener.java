/*
 * Sends the IM SDK's new-conversation and conversation-changed events to
 * ConversationRepository.onConversationsChanged for its owning repository. Both pushed updates
 * therefore go through the same handler as a fetched conversation list.
 */
package app.chat4;

import com.tencent.imsdk.v2.V2TIMConversationListener;

import java.util.List;

public final class ConversationListener extends V2TIMConversationListener {
    public final ConversationRepository owner;

    public ConversationListener(ConversationRepository conversationService) {
        owner = conversationService;
    }

    @Override
    public final void onNewConversation(List conversationList) {
        super.onNewConversation(conversationList);
        ConversationRepository.onConversationsChanged(owner, conversationList);
    }

    @Override
    public final void onConversationChanged(List conversationList) {
        super.onConversationChanged(conversationList);
        ConversationRepository.onConversationsChanged(owner, conversationList);
    }
}
