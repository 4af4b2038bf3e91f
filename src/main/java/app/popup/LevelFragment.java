/*
 * Shows the user's level in a popup. loadData reads the level from the session and picks one of
 * five bands: 0-10, 11-20, 21-30, 31-40, and everything else, including negatives and 41 or more.
 * The band sets a badge image, a Lottie animation asset and a highlight colour. The label "LV.n"
 * is formatted into a string resource, and only that label is coloured and enlarged. A delayed
 * task is posted one second later and an animator listener is attached to the animation view; both
 * receive this fragment.
 */
package app.popup;

import session.UserSession;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.store.UserInfoStore;
import app.ui.animation.DeferredTask;
import base.BaseFragment;
import layouts.AvatarBinding;
import kotlin.text.StringsKt;

public final class LevelFragment extends BaseFragment<Object> {
    public AvatarBinding binding;
    public LevelFragment() {
        super();
    }


    @Override
    public final void onInit(Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        this.binding = AvatarBinding.inflate(inflater, container);
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.rootView;
        return constraintLayout;
    }

    @Override
    public final void loadData() {
        Object userInfoProvider = UserInfoStore.provider;
        int level = UserSession.getInstance().personalInfo.getInt(0, "user_level");
        int pre_page_icon;
        LottieAnimationView lottieAnimationView;
        String levelAnimation;
        // Bands are closed-open ranges. For example, level 20 passes 11 <= level < 21 and gets the
        // 11-20 icon and asset, while -1 or 45 fails every test and falls to the last branch.
        if (0 <= level && level < 11) {
            pre_page_icon = 2131230928;
            ImageView pageIconLevel = (ImageView) this.binding.imageView;
            pageIconLevel.setImageResource(pre_page_icon);

            lottieAnimationView = (LottieAnimationView) this.binding.primaryView;
            levelAnimation = "level/user_level_0_10.json";
        } else if (11 <= level && level < 21) {
            pre_page_icon = 2131230929;
            ImageView pageIconLevel = (ImageView) this.binding.imageView;
            pageIconLevel.setImageResource(pre_page_icon);

            lottieAnimationView = (LottieAnimationView) this.binding.primaryView;
            levelAnimation = "level/user_level_11_20.json";
        } else if (21 <= level && level < 31) {
            pre_page_icon = 2131230930;
            ImageView pageIconLevel = (ImageView) this.binding.imageView;
            pageIconLevel.setImageResource(pre_page_icon);

            lottieAnimationView = (LottieAnimationView) this.binding.primaryView;
            levelAnimation = "level/user_level_21_30.json";
        } else if (31 <= level && level < 41) {
            pre_page_icon = 2131230931;
            ImageView pageIconLevel = (ImageView) this.binding.imageView;
            pageIconLevel.setImageResource(pre_page_icon);

            lottieAnimationView = (LottieAnimationView) this.binding.primaryView;
            levelAnimation = "level/user_level_31_40.json";
        } else {
            pre_page_icon = 2131230932;
            ImageView pageIconLevel = (ImageView) this.binding.imageView;
            pageIconLevel.setImageResource(pre_page_icon);

            lottieAnimationView = (LottieAnimationView) this.binding.primaryView;
            levelAnimation = "level/user_level_41.json";
        }

        // setAnimation(String) loads the JSON from the app's assets, and playback starts right
        // away.
        lottieAnimationView.setAnimation(levelAnimation);
        ((LottieAnimationView) this.binding.primaryView).playAnimation();

        // For level 7 this is LV.7. It is formatted into the resource text and then searched for
        // again to find the range to style.
        String levelText = "LV." + level;

        Context context = getContext();
        String levelString;
        if (context != null) {
            // getContext returns null once the fragment is detached; the text view then gets an
            // empty string.
            levelString = context.getString(2131952324, levelText);
        } else {
            levelString = null;
        }

        CharSequence spannedText;
        if (levelString != null) {
            SpannableString spannableString = new SpannableString(levelString);
            spannedText = spannableString;
            // position of the level label inside the formatted text
            int levelTextIndx = StringsKt.indexOf(levelString, levelText, 0, false);
            int levelTextLen = levelText.length();

            String levelColor;
            // These colour bands mirror the icon bands above, so the label colour matches the
            // chosen badge.
            if (0 <= level && level < 11) {
                levelColor = "#ACED43";
            } else if (11 <= level && level < 21) {
                levelColor = "#00E4E8";
            } else if (21 <= level && level < 31) {
                levelColor = "#F090FF";
            } else if (31 <= level && level < 41) {
                levelColor = "#FFC96C";
            } else {
                levelColor = "#FFE552";
            }

            ForegroundColorSpan foregroundLevel = new ForegroundColorSpan(Color.parseColor(levelColor));
            // Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either
            // edge of the label is not styled.
            spannableString.setSpan(foregroundLevel, levelTextIndx, levelTextIndx + levelTextLen, 33);

            RelativeSizeSpan speltLevelKey =
                    new RelativeSizeSpan(1.2F);
            // Enlarges the same range to 1.2 times the normal text size.
            spannableString.setSpan(speltLevelKey, levelTextIndx, levelTextLen + levelTextIndx, 33);
        } else {
            spannedText = "";
        }

        TextView levelView = (TextView) this.binding.textView;
        levelView.setText(spannedText);

        ((ConstraintLayout) this.binding.rootView).postDelayed(new DeferredTask(this, 18), 1000L);
        // The delayed task runs on the root view one second after loadData, whatever state the
        // animation is in, while this listener reacts to the animation's own events.
        LottieAnimationView animationView = (LottieAnimationView) this.binding.primaryView;
        androidx.appcompat.widget.d_2 listen = new androidx.appcompat.widget.d_2(this, 10);
        animationView.addAnimatorListener(listen);

    }

    @Override
    public final void bindViews() {
    }
}
