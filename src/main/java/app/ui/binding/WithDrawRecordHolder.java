package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One withdrawal record row (UserListAdapter's last kind): the account, the points taken, the
 * status and the date.
 */
public final class WithDrawRecordHolder implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final TextView accountText;
    @NonNull public final TextView pointsText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView dateText;

    public WithDrawRecordHolder(@NonNull ConstraintLayout root, @NonNull TextView accountText,
            @NonNull TextView pointsText, @NonNull TextView statusText, @NonNull TextView dateText) {
        this.root = root;
        this.accountText = accountText;
        this.pointsText = pointsText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
