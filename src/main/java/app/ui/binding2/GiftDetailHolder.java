package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One row of the "me" page's feature list (UserListAdapter kind 8): icon, title (countText) and
 * subtitle (labelText).
 */
public final class GiftDetailHolder implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView countText;
    @NonNull public final TextView labelText;

    public GiftDetailHolder(@NonNull RelativeLayout root, @NonNull ImageView icon, @NonNull TextView countText,
            @NonNull TextView labelText) {
        this.root = root;
        this.icon = icon;
        this.countText = countText;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
