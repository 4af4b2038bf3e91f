package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysaro.main.R;

/**
 * One row of the coin transfer history (layout item_coin_transfer): the receiving user's id, the
 * amount and the time.
 */
public final class TransferRecordBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView userText;
    @NonNull public final TextView amountText;
    @NonNull public final TextView timeText;

    public TransferRecordBinding(@NonNull LinearLayout root, @NonNull TextView userText,
            @NonNull TextView amountText, @NonNull TextView timeText) {
        this.root = root;
        this.userText = userText;
        this.amountText = amountText;
        this.timeText = timeText;
    }

    /** Inflates a row into parent without attaching it; a missing child throws naming its id. */
    @NonNull
    public static TransferRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_coin_transfer, parent, false);
        int id;
        missingId: {
            id = R.id.transfer_user;
            TextView userText = ViewBindings.findChildViewById(root, id);
            if (userText == null) break missingId;
            id = R.id.transfer_amount;
            TextView amountText = ViewBindings.findChildViewById(root, id);
            if (amountText == null) break missingId;
            id = R.id.transfer_time;
            TextView timeText = ViewBindings.findChildViewById(root, id);
            if (timeText == null) break missingId;
            return new TransferRecordBinding((LinearLayout) root, userText, amountText, timeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
