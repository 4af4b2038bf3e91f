package app.chat;

import bindings.ItemBinding;

/**
 * Chat row holder with no binding logic of its own.
 */
public final class ChatMessageHolder extends BaseChatHolder {
    public ChatMessageHolder(ItemBinding viewBinding) {
        super(viewBinding);
    }
}
