/*
 * Concrete chat holder that adds nothing beyond the binding held by BaseChatHolder.
 */
package app.chat;

import androidx.viewbinding.ViewBinding;

public final class ChatMessageHolder extends BaseChatHolder {
    public ChatMessageHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
