package app.message.agent;

import app.grid.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

/**
 * Adds nothing to BindingViewHolder beyond its constructor.
 * Adds nothing to BindingViewHolder; it only wraps a binding that a binder created.
 */
public final class MessageViewHolder extends BindingViewHolder {
    public MessageViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
