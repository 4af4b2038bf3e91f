package app.ui.adapter;

import bindings.ItemBinding;
import app.grid.BindingViewHolder;

/**
 * Holder for the add-album placeholder tile, which is view type 1 in AlbumAdapter.
 */
public final class AddAlbumViewHolder extends BindingViewHolder {
    public AddAlbumViewHolder(ItemBinding binding) {
        super(binding);
    }
}
