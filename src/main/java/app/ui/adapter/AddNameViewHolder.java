/*
 * Holder type for NameAdapter's placeholder tile, told apart from image tiles by instanceof.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBinding;
import app.grid.BindingViewHolder;

public final class AddNameViewHolder extends BindingViewHolder {
    public AddNameViewHolder(ViewBinding binding) {
        super(binding);
    }
}
