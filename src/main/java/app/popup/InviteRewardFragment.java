/*
 * Popup announcing an invite reward: it plays a looping Lottie animation, pops in an image, wires
 * the action button and launches RankLambda, then fills a reward text from an InviteRewardMessage.
 * The message comes lazily from DynamicLazyProvider and may be null, in which case the text is
 * left as inflated. The text is a localized template formatted with the user name, USD amount and
 * coin count, with the coin number coloured and bold. binding is set in onCreateView, and
 * getBinding throws if called earlier.
 */
package app.popup;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.global.message.InviteRewardMessage;
import com.cb.global.view.CBTextView;

import app.login.page.CallbackDispatcher;

import java.util.Arrays;

import app.binding.InviteRewardBinding;

import app.dynamic.details.DynamicLazyProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class InviteRewardFragment extends BaseFragment<Object> {
	/**
	 * Read once in setupView; the provider runs on first access.
	 */
	public final Lazy rewardMessage = LazyKt.lazy(new DynamicLazyProvider(this, 21));
	public InviteRewardBinding binding;
	public static final int NO_VALUE = 0;

	/**
	 * Grows the view on both axes from 0 to full size together over 166 ms, leaving it at scale 1.
	 */
	public static void pulseScale(ImageView view) {
        float[] scales = new float[]{0.0f, 1.0f};
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(166L);
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", Arrays.copyOf(scales, 2)),
                ObjectAnimator.ofFloat(view, "scaleY", Arrays.copyOf(scales, 2))
        );
        animatorSet.start();
    }

	@Override
	public final void initBundle(Bundle bundle) {
	}

	@Override
	public final void onEnter() {
        // Passes a dim amount of 0.8 to the base class on entry.
        setDimAmount(0.8f);
	}

	public final InviteRewardBinding getBinding() {
		InviteRewardBinding inviteRewardBinding = this.binding;
		if (inviteRewardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
		return inviteRewardBinding;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup  container) {
        View view = inflater.inflate(2131558524, container, false);
        // id tracks the view being looked up, so the thrown error names the first missing child.
        int id = 2131361883;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, 2131361883);
        if (imageView1 != null) {
            id = 2131361917;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131361917);
            if (imageView2 != null) {
                id = 2131361963;
                CBTextView textView1 = (CBTextView) ViewBindings.findChildViewById(view, 2131361963);
                if (textView1 != null) {
                    id = 2131362048;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362048);
                    if (imageView3 != null) {
                        id = 2131362404;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131362404);
                        if (imageView4 != null) {
                            id = 2131362573;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362573);
                            if (lottieAnimationView != null) {
                                id = 2131363106;
                                CBTextView textView2 = (CBTextView) ViewBindings.findChildViewById(view, 2131363106);
                                if (textView2 != null) {
                                    id = 2131363188;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131363188);
                                    if (textView3 != null) {
                                        InviteRewardBinding inviteRewardBinding = new InviteRewardBinding((ConstraintLayout) view, imageView1, imageView2, textView1, imageView3, imageView4, lottieAnimationView, textView2, textView3);
                                        this.binding = inviteRewardBinding;
                                        return getBinding().getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

	@Override
	public final void initView() {
	}

	@Override
	public final void setupView() {
		LottieAnimationView lottieView = (LottieAnimationView) getBinding().lottieView;
		// A repeat count of -1 is Lottie's infinite repeat, so the animation loops for the popup's
		// lifetime.
		lottieView.setRepeatCount(-1);
		lottieView.playAnimation();

		View view = (CBTextView) getBinding().actionButton;
        Function1 listener = new CallbackDispatcher(this, 1);
		ViewHelper.setThrottledClickListener(view, listener);

		// RankLambda runs on the fragment's lifecycle scope and is cancelled with it.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RankLambda(this, null));

        ImageView imageView2 = (ImageView) getBinding().pulseImage;
		pulseScale(imageView2);

		InviteRewardMessage reward = (InviteRewardMessage) rewardMessage.getValue();

		if (reward != null) {
			String key;
            int messageType = reward.getType();
			// Type 1 selects the "your_invited" template; every other type, including 0, uses
			// "your_invited_streamer".
			if (messageType == 1) {
                key = "your_invited";
            } else {
                key = "your_invited_streamer";
            }

            InviteRewardBinding binding = getBinding();
			// Arguments are passed in the order name, usd, coins, so the template's placeholders
			// must expect that order.
			String formattedString = String.format(
					ViewHelper.resolveI18nString(key, key),
					Arrays.copyOf(
							new Object[]{
                                    reward.getUser_name(),
                                    reward.getUsd(),
                                    reward.getCoins()
                            },
                            3)
			);

			// The last match is taken so that the coin number is found after any same digits in
			// the name or amount, assuming the template places coins last; for coins 300 at index
			// 40 the span runs from 40 to 43.
			int indexOf = formattedString.lastIndexOf(String.valueOf(reward.getCoins()));

			SpannableStringBuilder spannableString = new SpannableStringBuilder(formattedString);

			// If the coin text is absent, for instance when the template omits it, the text is
			// shown unstyled.
			if (indexOf >= 0) {
				ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
						getResources().getColor(2131099681)
				);

				// Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge of the coin
				// number would also take the colour.
				spannableString.setSpan(
						foregroundColorSpan,
						indexOf,
						String.valueOf(reward.getCoins()).length() + indexOf,
						18
				);

				// Bold is applied over exactly the same range as the colour.
				ViewHelper.setTypefaceSpan(
						spannableString,
                        Typeface.DEFAULT_BOLD,
						indexOf,
						String.valueOf(reward.getCoins()).length() + indexOf
				);
			}
            TextView rewardText = binding.rewardText;
            rewardText.setText(spannableString);
		}
	}
}
