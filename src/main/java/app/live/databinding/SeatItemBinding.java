package app.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;

/**
 * One seat user row: avatar, name, gender and age, country flag, user and anchor levels, the super
 * admin badge, and the two badge groups (the second one holding the mic icon).
 */
public final class SeatItemBinding implements ViewBinding {
    public final LevelView anchorLevelView;
    public final ImageView avatarView;
    public final TextView countryView;
    public final LinearLayout firstBadge;
    public final GenderView genderView;
    public final ImageView micIcon;
    public final TextView nameView;
    public final ConstraintLayout rootView;
    public final LinearLayout secondBadge;
    public final ImageView superAdminBadge;
    public final LevelView userLevelView;

    public SeatItemBinding(ConstraintLayout rootView, LinearLayout firstBadge, LinearLayout secondBadge, ImageView avatarView, TextView countryView, LevelView userLevelView, ImageView superAdminBadge, GenderView genderView, LevelView anchorLevelView, ImageView micIcon, TextView nameView) {
        this.rootView = rootView;
        this.firstBadge = firstBadge;
        this.secondBadge = secondBadge;
        this.avatarView = avatarView;
        this.countryView = countryView;
        this.userLevelView = userLevelView;
        this.superAdminBadge = superAdminBadge;
        this.genderView = genderView;
        this.anchorLevelView = anchorLevelView;
        this.micIcon = micIcon;
        this.nameView = nameView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
