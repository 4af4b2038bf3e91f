/*
 * Fragment for a five-star rating step. onCreateView binds the submit button, five star images, a
 * layout of indicators and a text view. initView gives each star and the submit button a throttled
 * RatingClickHandler with indices 0 to 5 and marks the indicators selected. initData writes the
 * app label into the title through a string resource, and onResume, when shouldAnimate has been
 * set, runs animationTimer once and posts a DeferredTask 500 ms later. Each of these methods reads
 * binding and throws if onCreateView has not yet set it.
 */
package app.profile.edit;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.PositiveGradientButton;

import app.binding.OnboardingStepsBinding;
import live.room.ui.ViewHelper;
import base.BaseFragment;
import kotlin.jvm.functions.Function0;
import app.ui.animation.DeferredTask;
import androidx.core.view.ViewGroupKt;

public final class OnboardingStepsFragment extends BaseFragment<Object> {

    public OnboardingStepsBinding binding;
    /**
     * Optional callback run from onResume when shouldAnimate is set; a null value is skipped.
     */
    public Function0 animationTimer;
    /**
     * One-shot flag: onResume clears it before acting, so each time it is set causes one run.
     */
    public boolean shouldAnimate;

    @Override
    public final void initArguments(Bundle bundle) {}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(2131558532, container, false);
        // holds the id of the view being looked up, for the error message
        int ratingEmptyGif = 2131361980;
        PositiveGradientButton positiveGradientButton = (PositiveGradientButton) ViewBindings.findChildViewById(rootView, ratingEmptyGif);
        if (positiveGradientButton != null) {
            ratingEmptyGif = 2131362466;
            ImageView starOneSelected = (ImageView) ViewBindings.findChildViewById(rootView, ratingEmptyGif);
            if (starOneSelected != null) {
                ratingEmptyGif = 2131362467;
                ImageView starTwoSelected = (ImageView) ViewBindings.findChildViewById(rootView, ratingEmptyGif);
                if (starTwoSelected != null) {
                    ratingEmptyGif = 2131362468;
                    ImageView starThreeSelected = (ImageView) ViewBindings.findChildViewById(rootView, ratingEmptyGif);
                    if (starThreeSelected != null) {
                        ratingEmptyGif = 2131362469;
                        ImageView starFourSelected = (ImageView) ViewBindings.findChildViewById(rootView, ratingEmptyGif);
                        if (starFourSelected != null) {
                            ratingEmptyGif = 2131362470;
                            ImageView starFiveSelected = (ImageView) ViewBindings.findChildViewById(rootView, ratingEmptyGif);
                            if (starFiveSelected != null) {
                                ratingEmptyGif = 2131362566;
                                LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ratingEmptyGif);
                                if (progressLayout != null) {
                                    ratingEmptyGif = 2131363344;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, ratingEmptyGif);
                                    if (statusText != null) {
                                        // The binding is created only when all eight child views
                                        // exist; the root view must be a ShapeLinearLayout for the
                                        // cast to succeed.
                                        binding = new OnboardingStepsBinding((ShapeLinearLayout) rootView, positiveGradientButton, starOneSelected, starTwoSelected, starThreeSelected, starFourSelected, starFiveSelected, progressLayout, statusText);
                                        // Returns the inflated view itself, the same object the
                                        // binding holds as its root.
                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null; the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ratingEmptyGif)));
    }

    @Override
    public final void initView() {
        OnboardingStepsBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The stars get handler indices 0 to 4 in order and the submit button gets 5, so each
        // listener is told which control it belongs to.
        ViewHelper.setThrottledClickListener((ImageView) b.starOne, new RatingClickHandler(this, 0));
        
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewHelper.setThrottledClickListener((ImageView) b.starTwo, new RatingClickHandler(this, 1));
        
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewHelper.setThrottledClickListener((ImageView) b.starThree, new RatingClickHandler(this, 2));
        
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewHelper.setThrottledClickListener((ImageView) b.starFour, new RatingClickHandler(this, 3));
        
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewHelper.setThrottledClickListener((ImageView) b.starFive, new RatingClickHandler(this, 4));
        
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewHelper.setThrottledClickListener((PositiveGradientButton) b.submitButton, new RatingClickHandler(this, 5));
        
        // With 5, indicators at positions 0 to 4 use the selected image, and any later ones stay
        // unselected.
        updateProgressDots(5);
    }

    @Override
    public final void initData() {
        // appName stays null when there is no context; String.valueOf below then turns it into the
        // text null.
        String appName = null;
        Context context = getContext();
        if (context != null) {
            try {
                PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
                // getApplicationLabel returns a CharSequence; a failed lookup or a failed cast to
                // String lands in the catch and leaves an empty name.
                appName = (String) pm.getApplicationLabel(appInfo);
            } catch (Exception e) {
                e.printStackTrace();
                appName = "";
            }
        }
        
        OnboardingStepsBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The name fills the placeholder of a string resource, and the result is shown in the
        // title text.
        String thanksMessage = getString(2131952256, String.valueOf(appName));
        b.titleText.setText(thanksMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldAnimate) {
            shouldAnimate = false;
            Function0 timer = animationTimer;
            if (timer != null) {
                // The timer runs before the delayed task is posted on the root view.
                timer.invoke();
            }
            OnboardingStepsBinding b = binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ShapeLinearLayout) b.root).postDelayed(new DeferredTask(this, 21), 500L);
        }
    }

    // Shows the first currentProgress children of the layout as selected, the rest as unselected
    public final void updateProgressDots(int currentProgress) {
        OnboardingStepsBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The loop bound is the child count, so each index passed to ViewGroupKt.get is in range;
        // every child must be an ImageView or the cast fails.
        int dotCount = ((LinearLayout) b.starLayout).getChildCount();
        for (int i = 0; i < dotCount; i++) {
            // binding is re-read and checked on each pass.
            b = binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView dot = (ImageView) ViewGroupKt.get((LinearLayout) b.starLayout, i);
            // Position i counts as reached when i + 1 <= currentProgress: for 3 and five children,
            // positions 0 to 2 take the first drawable and 3 and 4 the second, while 0 or less
            // leaves all unselected.
            int resId = (i + 1 <= currentProgress) ? 0x7f080246 : 0x7f080245;
            dot.setImageResource(resId);
        }
    }
}
