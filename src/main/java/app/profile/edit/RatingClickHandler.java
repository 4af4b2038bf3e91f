/*
 * Function1 callback bound to an OnboardingStepsFragment, one instance per control, with actionId
 * choosing the branch. The rating branches only call updateProgressDots, and the last branch
 * launches an external activity. Both work on the fragment passed in at construction, and
 * shouldAnimate is the fragment state this class changes. invoke casts its argument to View and
 * forwards it to handleClick.
 */
package app.profile.edit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatingClickHandler extends Lambda implements Function1 {
    // 0..4 select a rating of 1..5, anything else opens the store page
    public final int actionId;
    public final OnboardingStepsFragment fragment;

    public RatingClickHandler(OnboardingStepsFragment onboardingStepsFragment, int actionId) {
        super(1);
        this.actionId = actionId;
        this.fragment = onboardingStepsFragment;
    }

    public final void handleClick(View view) {
        switch (this.actionId) {
            case 0:
                int flag = OnboardingStepsFragment.DEFAULT_FLAG;
                // The value passed is actionId plus one; for example, action 0 gives 1 and action
                // 4 gives 5.
                this.fragment.updateProgressDots(1);
                return;
            case 1:
                int flag2 = OnboardingStepsFragment.DEFAULT_FLAG;
                this.fragment.updateProgressDots(2);
                return;
            case 2:
                int flag3 = OnboardingStepsFragment.DEFAULT_FLAG;
                this.fragment.updateProgressDots(3);
                return;
            case 3:
                int flag4 = OnboardingStepsFragment.DEFAULT_FLAG;
                this.fragment.updateProgressDots(4);
                return;
            case 4:
                int flag5 = OnboardingStepsFragment.DEFAULT_FLAG;
                this.fragment.updateProgressDots(5);
                return;
            default:
                int flag6 = OnboardingStepsFragment.DEFAULT_FLAG;
                OnboardingStepsFragment onboardingStepsFragment = this.fragment;
                onboardingStepsFragment.getClass();
                try {
                    // shouldAnimate is set before the launch attempt, so it stays true even if
                    // startActivity throws.
                    onboardingStepsFragment.shouldAnimate = true;
                    Context context = onboardingStepsFragment.getContext();
                    // getContext is null when the fragment is detached, and then the URI ends in
                    // the text "null".
                    Uri parse = Uri.parse("market://details?id=" + (context != null ? context.getPackageName() : null));
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // setPackage limits resolution to that one app; if it is not installed,
                    // startActivity throws and the catch below logs it.
                    intent.setPackage("com.android.vending");
                    intent.addFlags(268435456);
                    onboardingStepsFragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to View and returns Unit.INSTANCE.
        switch (this.actionId) {
            case 0:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 4:
                handleClick((View) obj);
                return Unit.INSTANCE;
            default:
                handleClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
