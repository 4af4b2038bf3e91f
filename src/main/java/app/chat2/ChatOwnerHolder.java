/*
 * Carries the conversation fragment into ConversationMenuDialog as its ownerHolder.
 */
package app.chat2;

public final class ChatOwnerHolder {
    public final ConversationFragment fragment;

    public ChatOwnerHolder(ConversationFragment fragment) {
        this.fragment = fragment;
    }
}
