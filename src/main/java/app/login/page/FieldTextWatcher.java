/*
 * Text watcher that the login page controller attaches to its email (kind 0), code (kind 1) and
 * password (kind 2) fields. Only afterTextChanged reacts, and it re-checks whether the next button
 * may be enabled for the current step.
 */
package app.login.page;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final LoginPageController controller;

    public FieldTextWatcher(LoginPageController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        LoginPageController loginPageController = this.controller;
        switch (i) {
            case 0:
                loginPageController.updateNextButton();
                // Reapplying the current send state re-checks the send-code container, whose
                // enabled state depends on the e-mail being non-empty.
                loginPageController.setState(loginPageController.state);
                return;
            case 1:
                loginPageController.updateNextButton();
                return;
            default:
                loginPageController.updateNextButton();
                return;
        }
    }
}
