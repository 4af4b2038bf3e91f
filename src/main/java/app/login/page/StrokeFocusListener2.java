/*
 * Focus listener for the SetupLoginProcess profile form that outlines the focused field: on gain
 * the stroke takes a colour resource, on loss it is cleared to 0. Kind 0 drives the nickname
 * layout and also hides the soft keyboard when focus leaves; every other kind drives the age view.
 */
package app.login.page;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class StrokeFocusListener2 implements View.OnFocusChangeListener {
    public final int kind;
    public final SetupLoginProcess process;

    public StrokeFocusListener2(SetupLoginProcess process, int kind) {
        this.kind = kind;
        this.process = process;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int kind = this.kind;
        SetupLoginProcess setupLoginProcess = this.process;
        switch (kind) {
            case 0: {
                Context context = v.getContext();
                // A stroke colour of 0 is fully transparent, so losing focus removes the outline.
                int color = hasFocus ? ContextCompat.getColor(context, 2131099677) : 0;
                setupLoginProcess.genderBinding.nicknameLayout.getShapeDrawableBuilder().setStrokeColor(color).intoBackground();
                if (!hasFocus) {
                    // Hiding failures are printed and swallowed, keeping them out of the focus
                    // callback.
                    try {
                        ((InputMethodManager) context.getSystemService("input_method"))
                                .hideSoftInputFromWindow(v.getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                Context context = v.getContext();
                int color = hasFocus ? ContextCompat.getColor(context, 2131099677) : 0;
                setupLoginProcess.genderBinding.ageView.getShapeDrawableBuilder().setStrokeColor(color).intoBackground();
                return;
            }
        }
    }
}
