package app.ui.adapter;

import bindings.ItemBinding;
import app.grid.BindingViewHolder;

/**
 * Holder for the "-999" add tile, which is view type 1 in NameAdapter.
 */
public final class AddNameViewHolder extends BindingViewHolder {
    public AddNameViewHolder(ItemBinding binding) {
        super(binding);
    }
}
