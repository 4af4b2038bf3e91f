/*
 * After each edit of a phone login field, asks the PhoneLoginPresenter to re-check whether its
 * next button may be enabled.
 */
package app.login.page;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher2 implements TextWatcher {
    public final int kind;
    public final PhoneLoginPresenter presenter;

    public FieldTextWatcher2(PhoneLoginPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int kind = this.kind;
        PhoneLoginPresenter phoneLoginPresenter = this.presenter;
        switch (kind) {
            // Kind 0 watches the phone field, and the send-code view's enabled state depends on
            // that text being non-empty, so the current SMS state is re-applied too; other kinds
            // only refresh next.
            case 0:
                phoneLoginPresenter.updateNextButton();
                phoneLoginPresenter.setSmsState(phoneLoginPresenter.smsState);
                return;
            case 1:
                phoneLoginPresenter.updateNextButton();
                return;
            default:
                phoneLoginPresenter.updateNextButton();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {}
}
