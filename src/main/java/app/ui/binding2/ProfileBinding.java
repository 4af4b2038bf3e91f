package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;

/**
 * The Me tab's profile header: avatar (an AvatarDecorate), name, id, gender and age, user and
 * anchor levels, badges, the settings button, and the fans, following and visitors entries
 * (ssEntry, walletEntry, achieveEntry: fansCountText and followCountText sit in the first two).
 * The header is the root itself.
 */
public final class ProfileBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout header;
    @NonNull public final GenderView genderAgeView;
    @NonNull public final View avatarView;
    @NonNull public final ImageView settings;
    @NonNull public final ImageView anchorBadge;
    @NonNull public final LinearLayout ssEntry;
    @NonNull public final LinearLayout walletEntry;
    @NonNull public final LinearLayout achieveEntry;
    @NonNull public final LevelView anchorLevelView;
    @NonNull public final LevelView userLevelView;
    @NonNull public final ImageView coinerBadge;
    @NonNull public final ImageView superAdminBadge;
    @NonNull public final TextView fansCountText;
    @NonNull public final TextView followCountText;
    @NonNull public final TextView userNameText;
    @NonNull public final TextView idText;

    public ProfileBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout header,
            @NonNull GenderView genderAgeView, @NonNull View avatarView, @NonNull ImageView settings,
            @NonNull ImageView anchorBadge, @NonNull LinearLayout ssEntry, @NonNull LinearLayout walletEntry,
            @NonNull LinearLayout achieveEntry, @NonNull LevelView anchorLevelView,
            @NonNull LevelView userLevelView, @NonNull ImageView coinerBadge,
            @NonNull ImageView superAdminBadge, @NonNull TextView fansCountText,
            @NonNull TextView followCountText, @NonNull TextView userNameText, @NonNull TextView idText) {
        this.root = root;
        this.header = header;
        this.genderAgeView = genderAgeView;
        this.avatarView = avatarView;
        this.settings = settings;
        this.anchorBadge = anchorBadge;
        this.ssEntry = ssEntry;
        this.walletEntry = walletEntry;
        this.achieveEntry = achieveEntry;
        this.anchorLevelView = anchorLevelView;
        this.userLevelView = userLevelView;
        this.coinerBadge = coinerBadge;
        this.superAdminBadge = superAdminBadge;
        this.fansCountText = fansCountText;
        this.followCountText = followCountText;
        this.userNameText = userNameText;
        this.idText = idText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
