/*
 * Drives the change-password screen, with the mode choosing one of three roles. Mode 1 reads both
 * edit fields from the activity's binding. When both fields are non-empty, it shows a fragment
 * dialog and launches AccountBindCoroutine on the view model scope, passing a new mode-0 instance
 * as the callback. Mode 0 receives the ApiResponse and always dismisses the dialog. On success it
 * shows a toast, stores the returned token in the user session and finishes the activity; on
 * failure it shows the translated error. Any other mode finishes the activity.
 */
package app.login;

import session.UserSession;

import app.login2.AccountBindCoroutine;
import app.login2.AccountRepository;

import android.text.Editable;
import android.view.View;

import com.cb.global.view.CBEditText;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.login.LoginResponse;
import com.sysaro.login.ChangePasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dialogbinding.DialogConfirmBinding;

import app.store.UserInfoStore;

import app.flow.ToastUtils;

import live.room.ui.ViewHelper;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChangePasswordClickListener extends Lambda implements Function1 {
    /**
     * 0 handles the response, 1 submits, any other value closes the screen.
     */
    public final int mode;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = changePasswordActivity;
    }

    public final void onSubmit(View view) {
        ChangePasswordActivity activity = this.activity;
        switch (mode) {
            case 1:
                {
                    // The footer field's text becomes the first string passed to
                    // AccountBindCoroutine and the header field's text the second.
                    Editable footerEditable = ((CBEditText) ((DialogConfirmBinding) activity.getViewBinding()).footerBinding.editText).getText();
                    String footerInput;
                    if (footerEditable != null) {
                        footerInput = footerEditable.toString();
                    } else {
                        footerInput = null;
                    }
                    Editable headerEditable = ((CBEditText) ((DialogConfirmBinding) activity.getViewBinding()).headerBinding.editText).getText();
                    String headerInput;
                    if (headerEditable != null) {
                        headerInput = headerEditable.toString();
                    } else {
                        headerInput = null;
                    }
                    // If either field is empty or has no text, nothing happens and no message is
                    // shown.
                    if (footerInput != null && footerInput.length() != 0 && headerInput != null && headerInput.length() != 0) {
                        ViewHelper.showFragmentDialog(activity);
                        AccountRepository viewModel = activity.getViewModel();
                        // Mode 0 makes invoke route the coroutine's result to the response branch.
                        ChangePasswordClickListener callback = new ChangePasswordClickListener(activity, 0);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountBindCoroutine(viewModel, footerInput, headerInput, callback));
                    }
                    return;
                }
            default:
                activity.finish();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    ApiResponse response = (ApiResponse) obj;
                    ChangePasswordActivity activity = this.activity;
                    // Dismissed before the outcome is checked, so the dialog closes on success and
                    // on failure.
                    ViewHelper.dismissFragmentDialog(activity);
                    if (response.isSuccess()) {
                        ToastUtils.showToastString(activity, ViewHelper.resolveI18nString("change_success", "change_success"));
                        UserInfoStore store = UserSession.getInstance();
                        LoginResponse data = (LoginResponse) response.getData();
                        String token;
                        // A missing data object or token stores an empty string rather than null.
                        if (data == null || (token = data.getToken()) == null) {
                            token = "";
                        }
                        // The session is updated before the activity finishes.
                        store.personalInfo.put("token", token);
                        activity.finish();
                    } else {
                        String errMsgKey = response.getErrMsgKey();
                        // A null error key passes null as the toast text.
                        ToastUtils.showToastString(activity, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : null);
                    }
                    return unit;
                }
            case 1:
                // onSubmit branches again: mode 1 submits and any other mode finishes the
                // activity.
                onSubmit((View) obj);
                return unit;
            default:
                onSubmit((View) obj);
                return unit;
        }
    }
}
