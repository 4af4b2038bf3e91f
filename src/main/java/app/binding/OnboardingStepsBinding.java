package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The rate-the-app sheet: the submit button, the five stars, the row holding them and the title.
 */
public final class OnboardingStepsBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final View submitButton;
    @NonNull public final View starOne;
    @NonNull public final View starTwo;
    @NonNull public final View starThree;
    @NonNull public final View starFour;
    @NonNull public final View starFive;
    @NonNull public final View starLayout;
    @NonNull public final TextView titleText;

    public OnboardingStepsBinding(@NonNull View root, @NonNull View submitButton, @NonNull View starOne,
            @NonNull View starTwo, @NonNull View starThree, @NonNull View starFour, @NonNull View starFive,
            @NonNull View starLayout, @NonNull TextView titleText) {
        this.root = root;
        this.submitButton = submitButton;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.starFive = starFive;
        this.starLayout = starLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
