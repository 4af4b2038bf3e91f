package app.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A layout that is a single text row: a menu row of the bottom menu (UserListAdapter, root) and
 * the menu's cancel row (AppMenuSheet, cancelText). Both names are the same TextView.
 */
public final class MenuCancelBinding implements ViewBinding {
    @NonNull public final TextView root;
    @NonNull public final TextView cancelText;

    public MenuCancelBinding(@NonNull TextView root) {
        this.root = root;
        this.cancelText = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
