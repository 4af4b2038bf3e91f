/*
 * Holder type for AlbumAdapter's album image tiles, told apart from the placeholder by instanceof.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBinding;
import app.grid.BindingViewHolder;

public final class AlbumViewHolder extends BindingViewHolder {
    public AlbumViewHolder(ViewBinding binding) {
        super(binding);
    }
}
