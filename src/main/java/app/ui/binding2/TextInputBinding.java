package app.ui.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A one-line text input sheet with cancel and confirm buttons: kind 0 the friendship text, 1 the
 * own name.
 */
public final class TextInputBinding implements ViewBinding {
    public final int kind;
    @NonNull public final View root;
    @NonNull public final View cancelButton;
    @NonNull public final View confirmButton;
    @NonNull public final EditText inputText;

    public TextInputBinding(@NonNull View root, @NonNull View cancelButton, @NonNull View confirmButton,
            @NonNull EditText inputText, int kind) {
        this.kind = kind;
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputText = inputText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
