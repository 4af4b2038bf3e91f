/*
 * Click handler for NameInputFragment's buttons: action 0 dismisses, and any other action checks
 * the typed name. A non-blank name is passed unchanged, surrounding spaces included, to the
 * fragment's listener, and then the dialog is dismissed. A blank name shows a toast and leaves the
 * dialog open so the user can retry.
 */
package app.profile.edit;

import android.view.View;

import java.lang.reflect.Field;

import app.flow.ToastUtils;
import app.ui.binding2.TextInputBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NameInputClickListener implements View.OnClickListener {
    // 0 = cancel, anything else = confirm
    public final int actionId;
    public final NameInputFragment fragment;

    public NameInputClickListener(NameInputFragment nameInputFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = nameInputFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        NameInputFragment nameInputFragment = this.fragment;
        switch (id) {
            case 0:
                int cancelAction = NameInputFragment.BUTTON_CANCEL;
                nameInputFragment.dismiss();
                return;
            default:
                TextInputBinding textInputBinding = nameInputFragment.binding;
                if (textInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // String.valueOf turns a null text into the string "null", so valueOf is never
                // null here.
                String valueOf = String.valueOf(textInputBinding.inputText.getText());
                if (!StringsKt.isBlank(valueOf)) {
                    if (StringsKt.trim(valueOf).toString().length() > 0) {
                        Function1 function1 = nameInputFragment.listener;
                        if (function1 != null) {
                            // valueOf is sent, not the trimmed copy; for example "  Ann " arrives
                            // with its spaces.
                            function1.invoke(valueOf);
                        }
                        nameInputFragment.dismiss();
                        return;
                    }
                    return;
                }
                // blank name: show a hint instead of closing
                Field field = ToastUtils.toastTnField;
                // The toast text comes from a string resource; requireContext throws if the
                // fragment is not attached.
                ToastUtils.showToastResId(2131952105, nameInputFragment.requireContext());
                return;
        }
    }
}
