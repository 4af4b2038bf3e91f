/*
 * Holder type for AlbumAdapter's placeholder tile, told apart from album tiles by instanceof.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBinding;
import app.grid.BindingViewHolder;

public final class AddAlbumViewHolder extends BindingViewHolder {
    public AddAlbumViewHolder(ViewBinding binding) {
        super(binding);
    }
}
