package menu;

import kotlin.jvm.functions.Function1;

/**
 * An entry of the "me" page's feature grid: icon, title, what a click opens (called with the
 * context), and whether its badge shows.
 */
public final class MenuItem {
    public final int iconRes;
    public final String title;
    public final Function1 entry;
    public boolean visible;

    public MenuItem(int iconRes, String title, Function1 entry) {
        this.iconRes = iconRes;
        this.title = title;
        this.entry = entry;
    }

    @Override
    public String toString() {
        return "MenuItem(iconRes=" + iconRes + ", title=" + title + ", visible=" + visible + ")";
    }
}
