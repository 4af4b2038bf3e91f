package app.rank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.sysaro.main.R;

/**
 * The user's own rank bar pinned under a rank category list (layout rank_self_bar, included by
 * the category page). placeholder shows until the rank arrives, then container shows the user's
 * rank, avatar, name, flag, gender, levels and score; totalScore sums the category.
 */
public final class RankHeaderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ConstraintLayout clRankTotal;
    @NonNull public final View container;
    @NonNull public final View placeholder;
    @NonNull public final TextView rank;
    @NonNull public final ImageView avatar;
    @NonNull public final TextView nickname;
    @NonNull public final TextView countryFlag;
    @NonNull public final GenderView genderView;
    @NonNull public final LevelView userLevel;
    @NonNull public final LevelView anchorLevel;
    @NonNull public final TextView score;
    @NonNull public final TextView totalScore;

    public RankHeaderBinding(@NonNull ConstraintLayout root, @NonNull View container,
            @NonNull View placeholder, @NonNull TextView rank, @NonNull ImageView avatar,
            @NonNull TextView nickname, @NonNull TextView countryFlag, @NonNull GenderView genderView,
            @NonNull LevelView userLevel, @NonNull LevelView anchorLevel, @NonNull TextView score,
            @NonNull TextView totalScore) {
        this.root = root;
        this.clRankTotal = root;
        this.container = container;
        this.placeholder = placeholder;
        this.rank = rank;
        this.avatar = avatar;
        this.nickname = nickname;
        this.countryFlag = countryFlag;
        this.genderView = genderView;
        this.userLevel = userLevel;
        this.anchorLevel = anchorLevel;
        this.score = score;
        this.totalScore = totalScore;
    }

    /**
     * Binds the included bar. The root must be a ConstraintLayout; a missing child throws
     * NullPointerException naming its id.
     */
    @NonNull
    public static RankHeaderBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.rank_self_container;
            View container = ViewBindings.findChildViewById(root, id);
            if (container == null) break missingId;
            id = R.id.rank_self_placeholder;
            View placeholder = ViewBindings.findChildViewById(root, id);
            if (placeholder == null) break missingId;
            id = R.id.rank_self_rank;
            TextView rank = ViewBindings.findChildViewById(root, id);
            if (rank == null) break missingId;
            id = R.id.rank_self_avatar;
            ImageView avatar = ViewBindings.findChildViewById(root, id);
            if (avatar == null) break missingId;
            id = R.id.rank_self_nickname;
            TextView nickname = ViewBindings.findChildViewById(root, id);
            if (nickname == null) break missingId;
            id = R.id.rank_self_country_flag;
            TextView countryFlag = ViewBindings.findChildViewById(root, id);
            if (countryFlag == null) break missingId;
            id = R.id.rank_self_gender;
            GenderView genderView = ViewBindings.findChildViewById(root, id);
            if (genderView == null) break missingId;
            id = R.id.rank_self_user_level;
            LevelView userLevel = ViewBindings.findChildViewById(root, id);
            if (userLevel == null) break missingId;
            id = R.id.rank_self_anchor_level;
            LevelView anchorLevel = ViewBindings.findChildViewById(root, id);
            if (anchorLevel == null) break missingId;
            id = R.id.rank_self_score;
            TextView score = ViewBindings.findChildViewById(root, id);
            if (score == null) break missingId;
            id = R.id.rank_self_total_score;
            TextView totalScore = ViewBindings.findChildViewById(root, id);
            if (totalScore == null) break missingId;
            return new RankHeaderBinding((ConstraintLayout) root, container, placeholder, rank, avatar,
                    nickname, countryFlag, genderView, userLevel, anchorLevel, score, totalScore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
