package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.PositiveButton;

/**
 * The withdraw page: a points input, a line that shows the exchange ratio and then the converted
 * amount (ratioText, also amountText), a tip line that also carries errors (tipText, also
 * hintView) and the confirm button (also submitButton).
 */
public final class WithdrawBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final PositiveButton confirmButton;
    @NonNull public final PositiveButton submitButton;
    @NonNull public final EditText amountInput;
    @NonNull public final TextView ratioText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView tipText;
    @NonNull public final TextView hintView;

    public WithdrawBinding(@NonNull LinearLayout rootView, @NonNull PositiveButton confirmButton,
            @NonNull EditText amountInput, @NonNull TextView ratioText, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.submitButton = confirmButton;
        this.amountInput = amountInput;
        this.ratioText = ratioText;
        this.amountText = ratioText;
        this.tipText = tipText;
        this.hintView = tipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
