package app.rank.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.CBTextView;

import binding.ComboViewBinding;
import databinding.RankRowBinding;

/**
 * The header of the event rank view: title, rule button, countdown, the today / yesterday and
 * week / month tabs, the three top cards and the rows for ranks 4 and 5. The reward hint under the
 * header is shown and hidden by a tap on the header (as divider, with icon as its arrow).
 */
public final class RankLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView headerText;
    @NonNull public final ImageView backgroundImage;
    @NonNull public final ImageView icon;
    @NonNull public final LinearLayout headerLayout;
    @NonNull public final CBTextView ruleButton;
    @NonNull public final ShapeLinearLayout countdownLayout;
    @NonNull public final ShapeLinearLayout countdownGroup;
    @NonNull public final LinearLayout weekTabLayout;
    @NonNull public final LinearLayout monthTabLayout;
    @NonNull public final ImageView dialogImage;
    @NonNull public final ComboViewBinding topCardA;
    @NonNull public final ComboViewBinding topCardB;
    @NonNull public final ComboViewBinding topCardC;
    @NonNull public final RankRowBinding topRowA;
    @NonNull public final RankRowBinding topRowB;
    @NonNull public final CBTextView yesterdayText;
    @NonNull public final CBTextView todayTab;
    @NonNull public final CBTextView todayText;
    @NonNull public final TextView rewardHint;
    @NonNull public final TextView divider;
    @NonNull public final CBTextView tabTargetText;
    @NonNull public final CBTextView countdownText;

    public RankLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView headerText,
            @NonNull ImageView backgroundImage, @NonNull ImageView icon, @NonNull LinearLayout headerLayout,
            @NonNull CBTextView ruleButton, @NonNull ShapeLinearLayout countdownLayout,
            @NonNull LinearLayout weekTabLayout, @NonNull LinearLayout monthTabLayout,
            @NonNull ImageView dialogImage, @NonNull ComboViewBinding topCardA,
            @NonNull ComboViewBinding topCardB, @NonNull ComboViewBinding topCardC,
            @NonNull RankRowBinding topRowA, @NonNull RankRowBinding topRowB,
            @NonNull CBTextView yesterdayText, @NonNull CBTextView todayTab, @NonNull CBTextView todayText,
            @NonNull TextView rewardHint, @NonNull CBTextView tabTargetText, @NonNull CBTextView countdownText) {
        this.root = root;
        this.headerText = headerText;
        this.backgroundImage = backgroundImage;
        this.icon = icon;
        this.headerLayout = headerLayout;
        this.ruleButton = ruleButton;
        this.countdownLayout = countdownLayout;
        this.countdownGroup = countdownLayout;
        this.weekTabLayout = weekTabLayout;
        this.monthTabLayout = monthTabLayout;
        this.dialogImage = dialogImage;
        this.topCardA = topCardA;
        this.topCardB = topCardB;
        this.topCardC = topCardC;
        this.topRowA = topRowA;
        this.topRowB = topRowB;
        this.yesterdayText = yesterdayText;
        this.todayTab = todayTab;
        this.todayText = todayText;
        this.rewardHint = rewardHint;
        this.divider = rewardHint;
        this.tabTargetText = tabTargetText;
        this.countdownText = countdownText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
