/*
 * Reacts to focus changes on a text field end icon by updating the delegate held in target. Type 0
 * treats the target as a b_2 and passes t the current result of u, whatever the focus value. Any
 * other type treats it as a d_2: it records the focus in l and calls q, and on focus loss it calls
 * t(false) and clears m. A target of the wrong class for its type fails with ClassCastException.
 */
package app.ui.animation;

import android.view.View;

/** Focus listener for an end icon delegate; the type selects which delegate kind is handled. */
public final class FocusListener implements View.OnFocusChangeListener {
    public final com.google.android.material.textfield.i_2 target;

    public final int type;

    public FocusListener(com.google.android.material.textfield.i_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        com.google.android.material.textfield.i_2 target = this.target;
        switch (type) {
            case 0:
                com.google.android.material.textfield.b_2 clearTextDelegate =
                        (com.google.android.material.textfield.b_2) target;
                clearTextDelegate.t(clearTextDelegate.u());
                break;
            default:
                com.google.android.material.textfield.d_2 dropdownDelegate =
                        (com.google.android.material.textfield.d_2) target;
                // l must be updated before q runs, so that q sees the new focus state.
                dropdownDelegate.l = hasFocus;
                dropdownDelegate.q();
                // On focus loss, m is reset right after t(false), keeping m equal to the last
                // value passed to t, as DeferredTask branch 1 does.
                if (!hasFocus) {
                    dropdownDelegate.t(false);
                    dropdownDelegate.m = false;
                    break;
                }
                break;
        }
    }
}
