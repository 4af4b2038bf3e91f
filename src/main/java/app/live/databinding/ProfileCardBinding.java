package app.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.AvatarDecorate;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;

/**
 * The user card a live room shows for one user (ProfileCardFragment inflates it): avatar, name,
 * ID, gender and age, country, levels and badges, fan / following / earning / sent counts, the
 * watch-live entry with its animation, the role badge, and the follow and chat buttons.
 * Two views go by two names: the watch-live entry is iviewWatchLive to the fragment and
 * followButton to LoadUserInfoJob, and the bottom panel is tvFollow to the fragment and
 * levelPanel to LoadUserInfoJob.
 */
public final class ProfileCardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final LottieAnimationView animView;
    @NonNull public final ConstraintLayout tvFollow;
    @NonNull public final ConstraintLayout levelPanel;
    @NonNull public final AvatarDecorate avatarView;
    @NonNull public final TextView countryView;
    @NonNull public final LevelView userLevelView;
    @NonNull public final ImageView ivsign;
    @NonNull public final GenderView genderView;
    @NonNull public final ShapeLinearLayout iviewWatchLive;
    @NonNull public final ShapeLinearLayout followButton;
    @NonNull public final LevelView anchorLevelView;
    @NonNull public final ImageView anchorBadge;
    @NonNull public final LinearLayout hostActionButton;
    @NonNull public final LinearLayout actionButton;
    @NonNull public final ImageView superAdminBadge;
    @NonNull public final TextView earningView;
    @NonNull public final TextView fansView;
    @NonNull public final TextView followView;
    @NonNull public final TextView idView;
    @NonNull public final TextView nameView;
    @NonNull public final TextView sentView;

    /** The views in the order the fragment looks them up, after the root. */
    public ProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animView,
            @NonNull ConstraintLayout bottomPanel, @NonNull AvatarDecorate avatarView,
            @NonNull TextView countryView, @NonNull LevelView userLevelView, @NonNull ImageView ivsign,
            @NonNull GenderView genderView, @NonNull ShapeLinearLayout watchLive,
            @NonNull LevelView anchorLevelView, @NonNull ImageView anchorBadge,
            @NonNull LinearLayout hostActionButton, @NonNull LinearLayout actionButton,
            @NonNull ImageView superAdminBadge, @NonNull TextView earningView, @NonNull TextView fansView,
            @NonNull TextView followView, @NonNull TextView idView, @NonNull TextView nameView,
            @NonNull TextView sentView) {
        this.rootView = rootView;
        this.animView = animView;
        this.tvFollow = bottomPanel;
        this.levelPanel = bottomPanel;
        this.avatarView = avatarView;
        this.countryView = countryView;
        this.userLevelView = userLevelView;
        this.ivsign = ivsign;
        this.genderView = genderView;
        this.iviewWatchLive = watchLive;
        this.followButton = watchLive;
        this.anchorLevelView = anchorLevelView;
        this.anchorBadge = anchorBadge;
        this.hostActionButton = hostActionButton;
        this.actionButton = actionButton;
        this.superAdminBadge = superAdminBadge;
        this.earningView = earningView;
        this.fansView = fansView;
        this.followView = followView;
        this.idView = idView;
        this.nameView = nameView;
        this.sentView = sentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
