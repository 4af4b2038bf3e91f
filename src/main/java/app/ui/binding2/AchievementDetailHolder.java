package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** An achievement row: its icon, name and description. */
public final class AchievementDetailHolder implements ViewBinding {
    @NonNull public final ImageView icon;
    @NonNull public final TextView describeText;
    @NonNull public final TextView nameText;
    @NonNull public final ConstraintLayout root;

    public AchievementDetailHolder(@NonNull ImageView icon, @NonNull TextView describeText,
            @NonNull TextView nameText, @NonNull ConstraintLayout root) {
        this.icon = icon;
        this.describeText = describeText;
        this.nameText = nameText;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
