package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.global.view.CBTextView;

/**
 * The invite reward sheet (InviteRewardFragment): the rotating light and the shine behind the
 * reward icon (pulseImage), the action button, the close icon, the looping animation, the title
 * and the reward text.
 */
public final class InviteRewardBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView lightImage;
    @NonNull public final ImageView shineImage;
    @NonNull public final CBTextView actionButton;
    @NonNull public final ImageView closeIcon;
    @NonNull public final ImageView pulseImage;
    @NonNull public final LottieAnimationView lottieView;
    @NonNull public final CBTextView titleText;
    @NonNull public final TextView rewardText;

    public InviteRewardBinding(@NonNull ConstraintLayout root, @NonNull ImageView lightImage,
            @NonNull ImageView shineImage, @NonNull CBTextView actionButton, @NonNull ImageView closeIcon,
            @NonNull ImageView pulseImage, @NonNull LottieAnimationView lottieView, @NonNull CBTextView titleText,
            @NonNull TextView rewardText) {
        this.root = root;
        this.lightImage = lightImage;
        this.shineImage = shineImage;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.pulseImage = pulseImage;
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.rewardText = rewardText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
