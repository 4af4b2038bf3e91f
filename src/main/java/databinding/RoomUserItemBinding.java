package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.global.view.PositiveButton;

/**
 * One row of a room member list: seat icon, action button, avatar, country flag, levels, admin
 * badge, gender and name.
 */
public final class RoomUserItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView seatIcon;
    public final PositiveButton actionButton;
    public final ImageView avatar;
    public final TextView country;
    public final LevelView userLevel;
    public final ImageView adminBadge;
    public final GenderView genderView;
    public final LevelView anchorLevel;
    public final TextView userName;

    public RoomUserItemBinding(ConstraintLayout root, ImageView seatIcon, PositiveButton actionButton, ImageView avatar, TextView country, LevelView userLevel, ImageView adminBadge, GenderView genderView, LevelView anchorLevel, TextView userName) {
        this.root = root;
        this.seatIcon = seatIcon;
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.country = country;
        this.userLevel = userLevel;
        this.adminBadge = adminBadge;
        this.genderView = genderView;
        this.anchorLevel = anchorLevel;
        this.userName = userName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
