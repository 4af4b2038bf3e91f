/*
 * Abstract base for chat list holders that passes the view binding straight up to
 * BindingViewHolder.
 */
package app.chat;

import app.grid.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

public abstract class BaseChatHolder extends BindingViewHolder {
    public BaseChatHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }
}
