package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.LevelView;

/** A user row (UserAdapter): avatar, level badge and nickname. */
public final class UserBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView avatar;
    @NonNull public final LevelView level;
    @NonNull public final TextView nickname;

    public UserBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar, @NonNull LevelView level,
            @NonNull TextView nickname) {
        this.root = root;
        this.avatar = avatar;
        this.level = level;
        this.nickname = nickname;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
