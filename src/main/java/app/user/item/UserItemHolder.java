package app.user.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.LevelView;
import com.sysaro.chat.view.LiveGenderView;

/** A user row of a follow list: avatar, name, country, gender with age and user level. */
public final class UserItemHolder implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView avatar;
    @NonNull public final TextView countryText;
    @NonNull public final LiveGenderView genderView;
    @NonNull public final LevelView levelView;
    @NonNull public final TextView nameText;

    public UserItemHolder(@NonNull ConstraintLayout root, @NonNull ImageView avatar,
            @NonNull TextView countryText, @NonNull LiveGenderView genderView,
            @NonNull LevelView levelView, @NonNull TextView nameText) {
        this.root = root;
        this.avatar = avatar;
        this.countryText = countryText;
        this.genderView = genderView;
        this.levelView = levelView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
