package app.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A live room card of the home list: cover, country, room name and hot value. The whole card
 * (itemLayout, the root itself) takes the click.
 */
public final class AchievementDetailHolder implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout itemLayout;
    @NonNull public final TextView country;
    @NonNull public final ImageView cover;
    @NonNull public final TextView hotValue;
    @NonNull public final TextView roomName;

    public AchievementDetailHolder(@NonNull ConstraintLayout root, @NonNull ConstraintLayout itemLayout,
            @NonNull TextView country, @NonNull ImageView cover, @NonNull TextView hotValue,
            @NonNull TextView roomName) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.country = country;
        this.cover = cover;
        this.hotValue = hotValue;
        this.roomName = roomName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
