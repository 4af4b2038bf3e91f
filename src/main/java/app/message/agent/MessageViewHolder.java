package app.message.agent;

import app.grid.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

/**
 * Adds nothing to BindingViewHolder beyond its constructor.
 */
public final class MessageViewHolder extends BindingViewHolder {
    public MessageViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
