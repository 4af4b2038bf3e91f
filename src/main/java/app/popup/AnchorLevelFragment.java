/*
 * Popup showing an anchor level with a tier badge, a Lottie animation and a styled caption.
 * initView reads anchor_level from UserSession's personal info, maps it to one of four tiers (0 to
 * 5, 6 to 10, 11 to 15, and everything else), and uses the same tier to pick the badge, the
 * animation asset and the caption colour. After setting the caption it schedules a DeferredTask
 * one second later and registers an animator listener on the animation.
 */
package app.popup;

import session.UserSession;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;
import layouts.AvatarBinding;
import app.ui.animation.DeferredTask;
import app.store.UserInfoStore;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class AnchorLevelFragment extends BaseFragment<Object> {

	public AvatarBinding binding;


	@Override
	public final void initBundle(Bundle bundle) {
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		AvatarBinding avatarBinding = AvatarBinding.inflate(inflater, container);
        binding = avatarBinding;
        return (ConstraintLayout) avatarBinding.root;
	}

	@Override
	public final void initView() {
        Lazy storeLazy = UserInfoStore.provider;
        int level = UserSession.getInstance().personalInfo.getInt(0, "anchor_level");
        // Negative levels fail every range test and fall through to the last tier, like 16 and
        // above; this branch order must match the colour choice below.
        if (level >= 0 && level < 6) {
            ImageView imageView = (ImageView) binding.badgeImage;
            imageView.setImageResource(2131230928);
            LottieAnimationView levelAnimation = (LottieAnimationView) binding.levelAnimation;
            levelAnimation.setAnimation("level/anchor_level_0_5.json");
        } else if (6 <= level && level < 11) {
            ImageView imageView = (ImageView) binding.badgeImage;
            imageView.setImageResource(2131230929);
            LottieAnimationView levelAnimation = (LottieAnimationView) binding.levelAnimation;
            levelAnimation.setAnimation("level/anchor_level_6_10.json");
        } else if (11 <= level && level < 16) {
            ImageView badgeImage = (ImageView) binding.badgeImage;
            badgeImage.setImageResource(2131230930);
            LottieAnimationView levelAnimation = (LottieAnimationView) binding.levelAnimation;
            levelAnimation.setAnimation("level/anchor_level_11_15.json");
        } else {
            ImageView badgeImage = (ImageView) binding.badgeImage;
            badgeImage.setImageResource(2131230932);
            LottieAnimationView levelAnimation = (LottieAnimationView) binding.levelAnimation;
            levelAnimation.setAnimation("level/anchor_level_16.json");
        }
        LottieAnimationView levelAnimation = (LottieAnimationView) binding.levelAnimation;
		// Playback starts once, after the tier's asset has been set.
		levelAnimation.playAnimation();

		// For level 7 the label is "LV.7", which the string resource template wraps.
		String levelText = "LV." + level;
		Context context = getContext();
		String text;
		if (context != null) {
			text = context.getString(2131952194, levelText);
		} else {
            // Without a Context there is no template, and the caption is set to an empty string.
            text = null;
        }
		CharSequence charSequence;
		RelativeSizeSpan sizeSpan;
		if (text != null) {
			SpannableString spannableString = new SpannableString(text);
			charSequence = spannableString;

			// The spans cover the first occurrence of the label in the formatted text, e.g. start
			// 10 and end 14 for "LV.7" at index 10.
			int startIndex = StringsKt.indexOf(text, levelText, 0, false);
			int endIndex = levelText.length() + startIndex;

            String color;
            // Same tier bounds as the badge, so level 7 gets "#FF7A00" and level 20 gets
            // "#BD00FF".
            if (level >= 0 && level < 6) {
                color = "#00C915";
            } else if (6 <= level && level < 11) {
                color = "#FF7A00";
            } else if (11 <= level && level < 16) {
                color = "#FFA800";
            } else {
                color = "#BD00FF";
            }

            int colorInt = Color.parseColor(color);
			ForegroundColorSpan textColorSpan = new ForegroundColorSpan(colorInt);

			spannableString.setSpan(
					textColorSpan,
					startIndex,
					endIndex,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			);

			// The label is drawn at 1.2 times the surrounding text size, over the same range as
			// the colour.
			sizeSpan = new RelativeSizeSpan(1.2f);

			spannableString.setSpan(
					sizeSpan,
					startIndex,
					endIndex,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			);
		} else {
            charSequence = "";
        }
        TextView levelTextView = (TextView) binding.levelText;
		levelTextView.setText(charSequence);

		ConstraintLayout root = (ConstraintLayout) binding.root;
		// Runs DeferredTask with mode 17 one second after this point, independent of the
		// animation's progress.
		root.postDelayed(new DeferredTask(this, 17), 1000L);

		LottieAnimationView animation = (LottieAnimationView) binding.levelAnimation;

		androidx.appcompat.widget.d_2 listener = new androidx.appcompat.widget.d_2(this, 9);
		animation.addAnimatorListener(listener);
	}

	@Override
	public final void setupView() {
	}
}
