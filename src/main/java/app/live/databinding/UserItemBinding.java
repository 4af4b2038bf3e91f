package app.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.global.view.LivingView;
import com.cb.global.view.PositiveButton;

/** A user row of the room's user list, with levels, gender, live badge and a follow button. */
public final class UserItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final LevelView anchorLevelView;
    @NonNull public final TextView countryText;
    @NonNull public final GenderView genderView;
    @NonNull public final ImageView avatarImage;
    @NonNull public final LevelView userLevelView;
    @NonNull public final LivingView livingView;
    @NonNull public final TextView nameText;
    @NonNull public final PositiveButton followButton;

    public UserItemBinding(@NonNull ConstraintLayout rootView, @NonNull LevelView anchorLevelView,
            @NonNull TextView countryText, @NonNull GenderView genderView, @NonNull ImageView avatarImage,
            @NonNull LevelView userLevelView, @NonNull LivingView livingView, @NonNull TextView nameText,
            @NonNull PositiveButton followButton) {
        this.rootView = rootView;
        this.anchorLevelView = anchorLevelView;
        this.countryText = countryText;
        this.genderView = genderView;
        this.avatarImage = avatarImage;
        this.userLevelView = userLevelView;
        this.livingView = livingView;
        this.nameText = nameText;
        this.followButton = followButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
