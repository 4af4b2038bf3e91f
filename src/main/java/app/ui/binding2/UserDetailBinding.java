package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.AvatarDecorate;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.youth.banner.Banner;

/**
 * The header of a user's profile: the photo banner, avatar with frame, name, id, country flag
 * and name, gender and age, user and anchor levels with the anchor tag, the vip, coin seller and
 * super admin badges, the live badge, and the fans, follows, earned and sent counts.
 */
public final class UserDetailBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final Banner banner;
    @NonNull public final GenderView genderView;
    @NonNull public final AvatarDecorate avatarDecorate;
    @NonNull public final TextView tvCountryFlag;
    @NonNull public final ImageView ivAnchorTag;
    @NonNull public final ImageView ivVip;
    @NonNull public final LevelView anchorLevelView;
    @NonNull public final LevelView userLevelView;
    @NonNull public final ImageView ivCoiner;
    @NonNull public final ShapeLinearLayout llLive;
    @NonNull public final ImageView ivSuperAdmin;
    @NonNull public final TextView tvCountryName;
    @NonNull public final TextView tvEarn;
    @NonNull public final TextView tvFans;
    @NonNull public final TextView tvFollowCount;
    @NonNull public final TextView tvId;
    @NonNull public final TextView tvUserName;
    @NonNull public final TextView tvSent;

    public UserDetailBinding(@NonNull ConstraintLayout root, @NonNull Banner banner,
            @NonNull GenderView genderView, @NonNull AvatarDecorate avatarDecorate,
            @NonNull TextView tvCountryFlag, @NonNull ImageView ivAnchorTag, @NonNull ImageView ivVip,
            @NonNull LevelView anchorLevelView, @NonNull LevelView userLevelView,
            @NonNull ImageView ivCoiner, @NonNull ShapeLinearLayout llLive,
            @NonNull ImageView ivSuperAdmin, @NonNull TextView tvCountryName, @NonNull TextView tvEarn,
            @NonNull TextView tvFans, @NonNull TextView tvFollowCount, @NonNull TextView tvId,
            @NonNull TextView tvUserName, @NonNull TextView tvSent) {
        this.root = root;
        this.banner = banner;
        this.genderView = genderView;
        this.avatarDecorate = avatarDecorate;
        this.tvCountryFlag = tvCountryFlag;
        this.ivAnchorTag = ivAnchorTag;
        this.ivVip = ivVip;
        this.anchorLevelView = anchorLevelView;
        this.userLevelView = userLevelView;
        this.ivCoiner = ivCoiner;
        this.llLive = llLive;
        this.ivSuperAdmin = ivSuperAdmin;
        this.tvCountryName = tvCountryName;
        this.tvEarn = tvEarn;
        this.tvFans = tvFans;
        this.tvFollowCount = tvFollowCount;
        this.tvId = tvId;
        this.tvUserName = tvUserName;
        this.tvSent = tvSent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
