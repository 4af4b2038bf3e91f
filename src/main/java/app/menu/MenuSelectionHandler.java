package app.menu;

import widget2.SelectionListener;

/**
 * The comment menu's two rows: copy, then delete for the comment's author or report for anyone
 * else. Each row position is handed on as its action index.
 */
public final class MenuSelectionHandler implements SelectionListener {
    public final MenuItemCallback callback;
    public final boolean isOwner;

    public MenuSelectionHandler(MenuItemCallback callback, boolean isOwner) {
        this.callback = callback;
        this.isOwner = isOwner;
    }

    @Override
    public final void onSelected(int i) {
        if (i == 0) {
            this.callback.onMenuItemSelected(4);
        } else if (i == 1) {
            this.callback.onMenuItemSelected(this.isOwner ? 1 : 2);
        }
    }
}
