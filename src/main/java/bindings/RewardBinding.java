package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.LevelView;

/** A reward row of the host level page (RewardAdapter): icon, level badge, reward text, divider. */
public final class RewardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final LevelView level;
    @NonNull public final TextView content;
    @NonNull public final View divider;

    public RewardBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull LevelView level,
            @NonNull TextView content, @NonNull View divider) {
        this.root = root;
        this.icon = icon;
        this.level = level;
        this.content = content;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
