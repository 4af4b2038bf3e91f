/*
 * Calls the activity's checkBtn after every edit in a watched field; both mode values behave
 * alike, and the other two callbacks are empty.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.sysaro.login.ChangePasswordActivity;

public final class PasswordTextWatcher implements TextWatcher {
    public final int mode;
    public final ChangePasswordActivity activity;

    public PasswordTextWatcher(ChangePasswordActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                // afterTextChanged runs once the text is updated, so checkBtn sees the new
                // contents.
                this.activity.checkBtn();
                return;
            default:
                this.activity.checkBtn();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
