package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.view.ShapeTextView;
import com.cb.global.view.CBTextView;
import com.cb.global.view.PositiveButton;

/**
 * The streamer's daily data page (layout 0x7f0d00bc): the date picker text, the user id, the
 * day's earned points, live duration, live and chat earnings and new fans, and the rewards center
 * button with its hint.
 */
public final class DailyRewardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final CBTextView tvRewardsHint;
    @NonNull public final ShapeTextView tvDate;
    @NonNull public final View dividerTop;
    @NonNull public final View dividerBottom;
    @NonNull public final PositiveButton btnRewardsCenter;
    @NonNull public final TextView tvChatEarnings;
    @NonNull public final TextView tvEarnedPoints;
    @NonNull public final TextView tvUserId;
    @NonNull public final TextView tvLiveDuration;
    @NonNull public final TextView tvLiveEarnings;
    @NonNull public final TextView tvNewFans;

    public DailyRewardBinding(@NonNull ConstraintLayout root, @NonNull CBTextView tvRewardsHint,
            @NonNull ShapeTextView tvDate, @NonNull View dividerTop, @NonNull View dividerBottom,
            @NonNull PositiveButton btnRewardsCenter, @NonNull TextView tvChatEarnings,
            @NonNull TextView tvEarnedPoints, @NonNull TextView tvUserId,
            @NonNull TextView tvLiveDuration, @NonNull TextView tvLiveEarnings,
            @NonNull TextView tvNewFans) {
        this.root = root;
        this.tvRewardsHint = tvRewardsHint;
        this.tvDate = tvDate;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.btnRewardsCenter = btnRewardsCenter;
        this.tvChatEarnings = tvChatEarnings;
        this.tvEarnedPoints = tvEarnedPoints;
        this.tvUserId = tvUserId;
        this.tvLiveDuration = tvLiveDuration;
        this.tvLiveEarnings = tvLiveEarnings;
        this.tvNewFans = tvNewFans;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
