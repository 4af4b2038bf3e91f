package app.ui.dialog;

import app.grid.BindingItemViewHolder;
import app.ui.menu.MenuCancelBinding;

/** The holder of one row of the bottom menu (UserListAdapter kind 0). */
public final class MenuViewHolder extends BindingItemViewHolder {
    public MenuViewHolder(MenuCancelBinding binding) {
        super(binding);
    }
}
