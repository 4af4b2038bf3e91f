package app.live.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.AvatarView;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;

/** A user row with a check box, for picking users from a list. */
public final class UserItemHolder implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final CheckBox checkBox;
    @NonNull public final AvatarView avatar;
    @NonNull public final TextView country;
    @NonNull public final LevelView userLevel;
    @NonNull public final GenderView gender;
    @NonNull public final LevelView anchorLevel;
    @NonNull public final TextView name;

    public UserItemHolder(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
            @NonNull AvatarView avatar, @NonNull TextView country, @NonNull LevelView userLevel,
            @NonNull GenderView gender, @NonNull LevelView anchorLevel, @NonNull TextView name) {
        this.root = root;
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.country = country;
        this.userLevel = userLevel;
        this.gender = gender;
        this.anchorLevel = anchorLevel;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
