package app.menu;

/**
 * Receives the action picked in a moment, comment or reply menu, by its action index (see
 * MenuSheetHelper).
 */
public interface MenuItemCallback {
    void onMenuItemSelected(int i);
}
