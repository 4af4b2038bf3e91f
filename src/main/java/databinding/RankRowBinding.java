package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.sysaro.main.R;

/**
 * One row of the live event rank (layout rank_row): the rank number, avatar, name, flag, anchor
 * level, gender and age, and the score. The rank view uses it for ranks 4 and 5 in its header and
 * for the user's own row, which hides its rankContainer slot and shows rankBadge (the "not on the
 * list" tag) while the user is unranked.
 */
public final class RankRowBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final View rankContainer;
    @NonNull public final TextView rankText;
    @NonNull public final ImageView rankBadge;
    @NonNull public final ImageView avatar;
    @NonNull public final TextView nameText;
    @NonNull public final TextView countryFlag;
    @NonNull public final LevelView anchorLevelView;
    @NonNull public final GenderView genderAgeView;
    @NonNull public final TextView scoreText;

    public RankRowBinding(@NonNull View root, @NonNull View rankContainer, @NonNull TextView rankText,
            @NonNull ImageView rankBadge, @NonNull ImageView avatar, @NonNull TextView nameText,
            @NonNull TextView countryFlag, @NonNull LevelView anchorLevelView, @NonNull GenderView genderAgeView,
            @NonNull TextView scoreText) {
        this.root = root;
        this.rankContainer = rankContainer;
        this.rankText = rankText;
        this.rankBadge = rankBadge;
        this.avatar = avatar;
        this.nameText = nameText;
        this.countryFlag = countryFlag;
        this.anchorLevelView = anchorLevelView;
        this.genderAgeView = genderAgeView;
        this.scoreText = scoreText;
    }

    /** Binds an included row; a missing child throws NullPointerException naming its id. */
    @NonNull
    public static RankRowBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.rank_row_rank_container;
            View rankContainer = ViewBindings.findChildViewById(root, id);
            if (rankContainer == null) break missingId;
            id = R.id.rank_row_rank;
            TextView rankText = ViewBindings.findChildViewById(root, id);
            if (rankText == null) break missingId;
            id = R.id.rank_row_badge;
            ImageView rankBadge = ViewBindings.findChildViewById(root, id);
            if (rankBadge == null) break missingId;
            id = R.id.rank_row_avatar;
            ImageView avatar = ViewBindings.findChildViewById(root, id);
            if (avatar == null) break missingId;
            id = R.id.rank_row_name;
            TextView nameText = ViewBindings.findChildViewById(root, id);
            if (nameText == null) break missingId;
            id = R.id.rank_row_flag;
            TextView countryFlag = ViewBindings.findChildViewById(root, id);
            if (countryFlag == null) break missingId;
            id = R.id.rank_row_anchor_level;
            LevelView anchorLevelView = ViewBindings.findChildViewById(root, id);
            if (anchorLevelView == null) break missingId;
            id = R.id.rank_row_gender;
            GenderView genderAgeView = ViewBindings.findChildViewById(root, id);
            if (genderAgeView == null) break missingId;
            id = R.id.rank_row_score;
            TextView scoreText = ViewBindings.findChildViewById(root, id);
            if (scoreText == null) break missingId;
            return new RankRowBinding(root, rankContainer, rankText, rankBadge, avatar, nameText, countryFlag,
                    anchorLevelView, genderAgeView, scoreText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
