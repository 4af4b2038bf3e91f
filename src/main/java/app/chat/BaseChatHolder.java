package app.chat;

import app.grid.BindingViewHolder;

import bindings.ItemBinding;

/**
 * Shared base for chat list holders. It only passes the binding up.
 */
public abstract class BaseChatHolder extends BindingViewHolder {
    public BaseChatHolder(ItemBinding viewBinding) {
        super(viewBinding);
    }
}
