package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.PositiveButton;

/**
 * The exchange page: an amount input (amountInput, also inputField), the customer service link
 * (serviceText), a line that shows the converted amount and the limits (amountText, also tipText)
 * and the confirm button (also submitButton).
 */
public final class ExchangeBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final PositiveButton confirmButton;
    @NonNull public final PositiveButton submitButton;
    @NonNull public final EditText amountInput;
    @NonNull public final EditText inputField;
    @NonNull public final TextView serviceText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView tipText;

    public ExchangeBinding(@NonNull LinearLayout rootView, @NonNull PositiveButton confirmButton,
            @NonNull EditText amountInput, @NonNull TextView serviceText, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.submitButton = confirmButton;
        this.amountInput = amountInput;
        this.inputField = amountInput;
        this.serviceText = serviceText;
        this.amountText = tipText;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
