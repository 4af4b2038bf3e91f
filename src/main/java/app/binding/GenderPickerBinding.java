package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The gender picker sheet: cancel and confirm buttons, a check box and a frame for each of male
 * and female, and the two labels. Callers cast the views to their types.
 */
public final class GenderPickerBinding implements ViewBinding {
    public final int kind;
    @NonNull public final View root;
    @NonNull public final View cancelButton;
    @NonNull public final View confirmButton;
    @NonNull public final View femaleCheck;
    @NonNull public final View maleCheck;
    @NonNull public final View femaleLayout;
    @NonNull public final View maleLayout;
    @NonNull public final View subtitleText;
    @NonNull public final View titleText;

    public GenderPickerBinding(@NonNull View root, @NonNull View cancelButton, @NonNull View confirmButton,
            @NonNull View femaleCheck, @NonNull View maleCheck, @NonNull View femaleLayout,
            @NonNull View maleLayout, @NonNull View subtitleText, @NonNull View titleText, int kind) {
        this.kind = kind;
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.femaleCheck = femaleCheck;
        this.maleCheck = maleCheck;
        this.femaleLayout = femaleLayout;
        this.maleLayout = maleLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
