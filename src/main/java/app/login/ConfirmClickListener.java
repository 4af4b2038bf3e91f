/*
 * Handles the two buttons of ChangePasswordDialog according to mode. Mode 0 reads the typed text.
 * When it equals the signed-in user's id, mode 0 launches SeatTimeoutFragment on the dialog's
 * lifecycle scope; otherwise it shows an "input id is incorrect" toast. Any other mode dismisses
 * the dialog.
 */
package app.login;

import session.UserSession;

import android.view.View;

import com.cb.global.view.CBEditText;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import bindings.BeautyBinding;

import app.flow.ToastUtils;

import live.room.ui.ViewHelper;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmClickListener extends Lambda implements Function1 {
    public final int mode;
    public final ChangePasswordDialog fragment;

    public ConfirmClickListener(ChangePasswordDialog changePasswordDialog, int i) {
        super(1);
        this.mode = i;
        this.fragment = changePasswordDialog;
    }

    public final void onSubmit(View view) {
        switch (mode) {
            case 0:
                {
                    ChangePasswordDialog changePasswordDialog = this.fragment;
                    BeautyBinding beautyBinding = changePasswordDialog.viewBinding;
                    // String.valueOf turns a null text into the string "null" instead of throwing.
                    String string = String.valueOf(((CBEditText) beautyBinding.editText).getText());
                    // Continue only when the entered id matches the signed-in user.
                    if (Objects.equals(UserSession.getInstance().getUserIdOrEmpty(), string)) {
                        // The lifecycle scope cancels this coroutine when the dialog's lifecycle
                        // is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(changePasswordDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeatTimeoutFragment(changePasswordDialog, null));
                    } else {
                        ToastUtils.showToastString(changePasswordDialog.requireContext(), ViewHelper.resolveI18nString("input_id_is_incorrect", "input_id_is_incorrect"));
                    }
                    return;
                }
            default:
                // Mode 1, from the positive button, ends here.
                this.fragment.dismiss();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                onSubmit((View) obj);
                return unit;
            default:
                onSubmit((View) obj);
                return unit;
        }
    }
}
