package app.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;

/**
 * The live-end summary an audience member sees when the room closes: the room's figures
 * (audience, new followers, gift senders, charm, duration, active users), the level progress,
 * the active users with a follow-all control, and a duration tip with its arrow. The fragment
 * inflates the layout itself.
 */
public final class AudienceBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final LinearLayout layoutDurationTip;
    @NonNull public final ImageView ivFollowAll;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ImageView ivTipArrow;
    @NonNull public final ShapeLinearLayout llFollowAll;
    @NonNull public final TextView tvActiveDesc;
    @NonNull public final TextView tvAudienceCount;
    @NonNull public final ShapeTextView tvCharmNum;
    @NonNull public final TextView tvCurrentLevel;
    @NonNull public final TextView tvDuration;
    @NonNull public final TextView tvDurationTip;
    @NonNull public final TextView tvFinishReason;
    @NonNull public final TextView tvFollowAll;
    @NonNull public final TextView tvGiftSenderCount;
    @NonNull public final TextView tvNewFollowCount;
    @NonNull public final ShapeTextView tvNextLevel;

    public AudienceBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutDurationTip,
            @NonNull ImageView ivFollowAll, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull ImageView ivTipArrow,
            @NonNull ShapeLinearLayout llFollowAll, @NonNull TextView tvActiveDesc,
            @NonNull TextView tvAudienceCount, @NonNull ShapeTextView tvCharmNum,
            @NonNull TextView tvCurrentLevel, @NonNull TextView tvDuration,
            @NonNull TextView tvDurationTip, @NonNull TextView tvFinishReason,
            @NonNull TextView tvFollowAll, @NonNull TextView tvGiftSenderCount,
            @NonNull TextView tvNewFollowCount, @NonNull ShapeTextView tvNextLevel) {
        this.rootView = rootView;
        this.layoutDurationTip = layoutDurationTip;
        this.ivFollowAll = ivFollowAll;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.ivTipArrow = ivTipArrow;
        this.llFollowAll = llFollowAll;
        this.tvActiveDesc = tvActiveDesc;
        this.tvAudienceCount = tvAudienceCount;
        this.tvCharmNum = tvCharmNum;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvDuration = tvDuration;
        this.tvDurationTip = tvDurationTip;
        this.tvFinishReason = tvFinishReason;
        this.tvFollowAll = tvFollowAll;
        this.tvGiftSenderCount = tvGiftSenderCount;
        this.tvNewFollowCount = tvNewFollowCount;
        this.tvNextLevel = tvNextLevel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
