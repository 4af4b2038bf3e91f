/*
 * Holder type for NameAdapter's image tiles, told apart from the placeholder by instanceof.
 */
package app.ui.adapter;

import androidx.viewbinding.ViewBinding;
import app.grid.BindingViewHolder;

public final class NameViewHolder extends BindingViewHolder {
    public NameViewHolder(ViewBinding binding) {
        super(binding);
    }
}
