package app.ui.adapter;

import bindings.ItemBinding;
import app.grid.BindingViewHolder;

/**
 * Holder for a real name image, used for every view type other than 1 in NameAdapter.
 */
public final class NameViewHolder extends BindingViewHolder {
    public NameViewHolder(ItemBinding binding) {
        super(binding);
    }
}
