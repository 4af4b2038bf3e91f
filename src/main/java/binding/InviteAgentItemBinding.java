package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;

/**
 * The views of one row of the agency invite list: selection mark, avatar, country flag, name, id,
 * gender and age, anchor level and user level.
 */
public final class InviteAgentItemBinding implements ViewBinding {
    @NonNull public final ImageView ivSelect;
    @NonNull public final ImageView avatarView;
    @NonNull public final TextView tvCountry;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvId;
    @NonNull public final ConstraintLayout root;
    @NonNull public final GenderView genderView;
    @NonNull public final LevelView layoutAnchorLevel;
    @NonNull public final LevelView layoutUserLevel;

    public InviteAgentItemBinding(@NonNull ImageView ivSelect, @NonNull ImageView avatarView,
            @NonNull TextView tvCountry, @NonNull TextView tvName, @NonNull TextView tvId,
            @NonNull ConstraintLayout root, @NonNull GenderView genderView,
            @NonNull LevelView layoutAnchorLevel, @NonNull LevelView layoutUserLevel) {
        this.ivSelect = ivSelect;
        this.avatarView = avatarView;
        this.tvCountry = tvCountry;
        this.tvName = tvName;
        this.tvId = tvId;
        this.root = root;
        this.genderView = genderView;
        this.layoutAnchorLevel = layoutAnchorLevel;
        this.layoutUserLevel = layoutUserLevel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
