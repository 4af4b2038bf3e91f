package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.components.wheelview.WheelView;

/**
 * A one-wheel picker sheet: title, wheel, and the cancel and confirm buttons (also named
 * negativeButton and positiveButton). kind 0 is the general wheel picker, 1 the height picker.
 */
public final class PickerBinding implements ViewBinding {
    public final int kind;
    @NonNull public final ConstraintLayout root;
    @NonNull public final View cancelButton;
    @NonNull public final View negativeButton;
    @NonNull public final View confirmButton;
    @NonNull public final View positiveButton;
    @NonNull public final TextView titleView;
    @NonNull public final WheelView wheelView;

    public PickerBinding(@NonNull ConstraintLayout root, @NonNull View cancelButton,
            @NonNull View confirmButton, @NonNull TextView titleView, @NonNull WheelView wheelView, int kind) {
        this.kind = kind;
        this.root = root;
        this.cancelButton = cancelButton;
        this.negativeButton = cancelButton;
        this.confirmButton = confirmButton;
        this.positiveButton = confirmButton;
        this.titleView = titleView;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
