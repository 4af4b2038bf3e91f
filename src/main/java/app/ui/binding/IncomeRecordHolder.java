package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One income record row (UserListAdapter kind 11): icon, the transfer line, amount, title and
 * date.
 */
public final class IncomeRecordHolder implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView icon;
    @NonNull public final TextView transferText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView titleText;
    @NonNull public final TextView dateText;

    public IncomeRecordHolder(@NonNull ConstraintLayout root, @NonNull ImageView icon,
            @NonNull TextView transferText, @NonNull TextView amountText, @NonNull TextView titleText,
            @NonNull TextView dateText) {
        this.root = root;
        this.icon = icon;
        this.transferText = transferText;
        this.amountText = amountText;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
