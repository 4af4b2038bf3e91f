package app.message.agent;

import app.grid.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

/**
 * Holder of a system line in a chat (view type 1 of MessageAdapter); its own class so that the
 * adapter tells it from a message row.
 */
public final class SystemMessageViewHolder extends BindingViewHolder {
    public SystemMessageViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
