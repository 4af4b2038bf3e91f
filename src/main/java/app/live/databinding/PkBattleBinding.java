package app.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.components.shape.view.ShapeView;
import com.cb.global.view.RoundImageView;

import org.libpag.PAGView;

/**
 * Binding of fragment_live_pk, the PK battle bar. The views the fragment checks come in through
 * the constructor; the PK listeners read several of them under a second name (leftView is
 * leftImage, leftBar is leftShape, timeText is labelText, ...). The follow button, its frame, the
 * chest icon, the start-animation frame and the opponent's click area are looked up by id.
 */
public final class PkBattleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView pkAnimView;
    public final View backgroundView;
    public final ShapeView leftShape;
    public final ShapeLinearLayout progressLayout;
    public final ImageView leftImage;
    public final ImageView centerImage;
    public final TextView titleText;
    public final ConstraintLayout firstResultLayout;
    public final ImageView firstResultImage;
    public final LottieAnimationView firstResultAnim;
    public final ImageView middleImage;
    public final RoundImageView firstAvatar;
    public final TextView firstNameText;
    public final TextView firstValueText;
    public final RoundImageView secondAvatar;
    public final TextView secondNameText;
    public final TextView secondValueText;
    public final TextView secondExtraText;
    public final PAGView explodeView;
    public final ImageView rightImage;
    public final ConstraintLayout secondResultLayout;
    public final ImageView secondResultImage;
    public final LottieAnimationView secondResultAnim;
    public final ShapeTextView labelText;
    public final ShapeView rightShape;

    // The same views under the names the PK listeners use.
    public final LottieAnimationView lottieView;
    public final View background;
    public final ImageView leftView;
    public final ImageView rightView;
    public final ImageView badge;
    public final ShapeView leftBar;
    public final ShapeView rightBar;
    public final ImageView leftResultIcon;
    public final ImageView rightResultIcon;
    public final LottieAnimationView leftLottie;
    public final LottieAnimationView rightLottie;
    public final RoundImageView leftAvatar;
    public final RoundImageView rightAvatar;
    public final TextView leftName;
    public final TextView rightName;
    public final TextView rightNameOverlay;
    public final TextView leftScore;
    public final TextView rightScore;
    public final PAGView pagView;
    public final ImageView actionButton;
    public final TextView timeText;
    public final TextView countdownView;

    // Looked up by id.
    public final View lottieContainer;
    public final View chestIcon;
    public final View followView;
    public final View followButton;
    public final View rightUserClick;

    public PkBattleBinding(ConstraintLayout rootView, LottieAnimationView pkAnimView, View backgroundView,
            ShapeView leftShape, ShapeLinearLayout progressLayout, ImageView leftImage, ImageView centerImage,
            TextView titleText, ConstraintLayout firstResultLayout, ImageView firstResultImage,
            LottieAnimationView firstResultAnim, ImageView middleImage, RoundImageView firstAvatar,
            TextView firstNameText, TextView firstValueText, RoundImageView secondAvatar,
            TextView secondNameText, TextView secondValueText, TextView secondExtraText, PAGView explodeView,
            ImageView rightImage, ConstraintLayout secondResultLayout, ImageView secondResultImage,
            LottieAnimationView secondResultAnim, ShapeTextView labelText, ShapeView rightShape) {
        this.rootView = rootView;
        this.pkAnimView = pkAnimView;
        this.backgroundView = backgroundView;
        this.leftShape = leftShape;
        this.progressLayout = progressLayout;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.titleText = titleText;
        this.firstResultLayout = firstResultLayout;
        this.firstResultImage = firstResultImage;
        this.firstResultAnim = firstResultAnim;
        this.middleImage = middleImage;
        this.firstAvatar = firstAvatar;
        this.firstNameText = firstNameText;
        this.firstValueText = firstValueText;
        this.secondAvatar = secondAvatar;
        this.secondNameText = secondNameText;
        this.secondValueText = secondValueText;
        this.secondExtraText = secondExtraText;
        this.explodeView = explodeView;
        this.rightImage = rightImage;
        this.secondResultLayout = secondResultLayout;
        this.secondResultImage = secondResultImage;
        this.secondResultAnim = secondResultAnim;
        this.labelText = labelText;
        this.rightShape = rightShape;

        this.lottieView = pkAnimView;
        this.background = backgroundView;
        this.leftView = leftImage;
        this.rightView = rightImage;
        this.badge = middleImage;
        this.leftBar = leftShape;
        this.rightBar = rightShape;
        this.leftResultIcon = firstResultImage;
        this.rightResultIcon = secondResultImage;
        this.leftLottie = firstResultAnim;
        this.rightLottie = secondResultAnim;
        this.leftAvatar = firstAvatar;
        this.rightAvatar = secondAvatar;
        this.leftName = firstNameText;
        this.rightName = secondNameText;
        this.rightNameOverlay = secondExtraText;
        this.leftScore = firstValueText;
        this.rightScore = secondValueText;
        this.pagView = explodeView;
        this.actionButton = centerImage;
        this.timeText = labelText;
        this.countdownView = titleText;

        this.lottieContainer = rootView.findViewById(app.live.R.id.pk_anim_container);
        this.chestIcon = rootView.findViewById(app.live.R.id.pk_chest_icon);
        this.followView = rootView.findViewById(app.live.R.id.pk_follow_frame);
        this.followButton = rootView.findViewById(app.live.R.id.pk_follow_button);
        this.rightUserClick = rootView.findViewById(app.live.R.id.pk_right_user_click);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
