package menu;

import kotlin.jvm.functions.Function1;

/**
 * A row of the "me" page's feature list (UserListAdapter kind 8): icon, title, subtitle (null or
 * empty for none) and what a click opens; ClickDispatcher kind 25 calls clickAction with the
 * clicked view's context.
 */
public final class MeMenuItem {
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final Function1 clickAction;

    public MeMenuItem(int iconRes, String title, String subtitle, Function1 clickAction) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.clickAction = clickAction;
    }

    @Override
    public String toString() {
        return "MeMenuItem(iconRes=" + iconRes + ", title=" + title + ", subtitle=" + subtitle + ")";
    }
}
