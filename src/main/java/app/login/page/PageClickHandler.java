/*
 * One Function1 class whose kind chooses its job. Kinds 0 to 2 handle clicks on the send-code
 * container, the next button and the title text, and kinds 3 to 6 receive the API responses of the
 * coroutines the next button launches. Any other kind takes a countdown number for the timer text.
 * The next-button branch reads the controller's step, shows a blocking dialog and starts the
 * matching view-model coroutine, passing a new handler of the response kind. That handler
 * dismisses the dialog and, for the e-mail lookup, picks the following step.
 */
package app.login.page;

import session.UserSession;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.thinkingdata.analytics.TDAnalytics;

import app.analytics.EventTracker;
import app.binding.DynamicUserInfoBinding;
import app.flow.ToastUtils;
import app.login.LoginProcessLauncher;
import app.login2.EmailLoginCoroutine;
import app.login2.EmailLoginTask;
import app.login2.LoginViewModel;
import app.login2.SendCodeCoroutine;
import app.login2.SignUpCoroutine;
import app.request.EmailCodeRequest;
import app.store.UserInfoStore;

import binding.CardTabBinding;

import com.cb.global.view.CBEditText;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.login.LoginResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysaro.login.LoginProcessActivity;

import live.room.ui.ViewHelper;

import login.AuthStep;

import util.DimensionUtils;

import java.lang.reflect.Field;
import java.util.Collections;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PageClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke, handleClick and handleResponse, and is fixed at construction.
     */
    public final int kind;
    public final LoginPageController controller;

    public PageClickHandler(LoginPageController controller, int kind) {
        super(1);
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * Kind 0 sends a code only from CAN_SEND with a non-empty trimmed e-mail, and kind 1 advances
     * the step. Every other kind opens the reset-password flow.
     */
    public final void handleClick(View it) {
        int i = this.kind;
        int i2 = 1;
        LoginPageController loginPageController = this.controller;
        switch (i) {
            case 0:
                if (loginPageController.state == SendState.CAN_SEND) {
                    DynamicUserInfoBinding dynamicUserInfoBinding = loginPageController.binding;
                    CharSequence trim = StringsKt.trim(((EditText) dynamicUserInfoBinding.emailInput).getText());
                    if (trim.length() > 0) {
                        dynamicUserInfoBinding.codeInput.requestFocus();
                        // Leaving CAN_SEND makes the state check above fail for later taps until
                        // the state returns to CAN_SEND.
                        loginPageController.setState(SendState.SENDING);
                        String obj = trim.toString();
                        // The request flag is 1 in reset mode or for a registered account and 0
                        // otherwise, so a new user signing up sends 0.
                        if (!loginPageController.resetPassword && !loginPageController.registered) {
                            i2 = 0;
                        }
                        loginPageController.helper.activity.getViewModel().sendEmailCode(new EmailCodeRequest(obj, i2));
                        TDAnalytics.track("click_email_sms_button");
                        // Analytics failures are printed and swallowed so they do not stop the
                        // click; a null Firebase instance just skips the event.
                        try {
                            FirebaseAnalytics logLevel = DimensionUtils.firebaseAnalytics;
                            if (logLevel != null) {
                                logLevel.logEvent("click_email_sms_button", null);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                DynamicUserInfoBinding dynamicUserInfoBinding2 = loginPageController.binding;
                String obj2 = StringsKt.trim(((EditText) dynamicUserInfoBinding2.emailInput).getText().toString()).toString();
                String obj3 = StringsKt.trim(((EditText) dynamicUserInfoBinding2.codeInput).getText().toString()).toString();
                String obj4 = StringsKt.trim(String.valueOf(((CBEditText) ((CardTabBinding) dynamicUserInfoBinding2.passwordCard).inputField).getText())).toString();
                // Branches by step ordinal: FILL_EMAIL looks up the e-mail, SEND_SMS_CODE moves to
                // SET_PASS_WORD, SET_PASS_WORD resets or signs up, and FILL_PASS_WORD logs in with
                // e-mail and password.
                int ordinal = loginPageController.step.ordinal();
                LoginViewModel loginViewModel = loginPageController.viewModel;
                LoginProcessActivity loginProcessActivity = loginPageController.activity;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                // The dialog shown here is dismissed by the kind 6 handler passed
                                // to the login coroutine.
                                ViewHelper.showFragmentDialog(loginProcessActivity);
                                EventTracker.trackEventWithParams("click_next_button6", Collections.singletonMap("type", "login"));
                                PageClickHandler pageClickHandler = new PageClickHandler(loginPageController, 6);
                                loginViewModel.getClass();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailLoginCoroutine(loginViewModel, obj2, obj4, pageClickHandler));
                                return;
                            }
                            return;
                        }
                        // On SET_PASS_WORD, a registered account (in reset mode or with no
                        // password) sends email, code and new password through EmailLoginTask with
                        // result kind 4. Otherwise SignUpCoroutine registers with result kind 5.
                        ViewHelper.showFragmentDialog(loginProcessActivity);
                        if (loginPageController.registered) {
                            EventTracker.trackEventWithParams("click_next_button6", Collections.singletonMap("type", "reset"));
                            PageClickHandler pageClickHandler2 = new PageClickHandler(loginPageController, 4);
                            loginViewModel.getClass();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmailLoginTask(loginViewModel, obj2, obj3, obj4, pageClickHandler2));
                            return;
                        }
                        EventTracker.trackEventWithParams("click_next_button6", Collections.singletonMap("type", "reg"));
                        PageClickHandler pageClickHandler3 = new PageClickHandler(loginPageController, 5);
                        loginViewModel.getClass();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignUpCoroutine(loginViewModel, obj2, obj3, obj4, pageClickHandler3));
                        return;
                    }
                    // The entered code is not checked here. It stays in its field and is sent with
                    // the new password from the SET_PASS_WORD branch.
                    TDAnalytics.track("click_next_button5");
                    try {
                        FirebaseAnalytics logLevel2 = DimensionUtils.firebaseAnalytics;
                        if (logLevel2 != null) {
                            logLevel2.logEvent("click_next_button5", null);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    loginPageController.showStep(LoginStep.SET_PASS_WORD);
                    return;
                }
                // On FILL_EMAIL outside reset mode, the email is saved trimmed, so the next page
                // opens prefilled.
                if (!loginPageController.resetPassword) {
                    Lazy companion = UserInfoStore.provider;
                    UserSession.getInstance().loginInfo.set("email", obj2);
                }
                ViewHelper.showFragmentDialog(loginProcessActivity);
                TDAnalytics.track("click_next_button4");
                try {
                    FirebaseAnalytics logLevel3 = DimensionUtils.firebaseAnalytics;
                    if (logLevel3 != null) {
                        logLevel3.logEvent("click_next_button4", null);
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // Kind 3 handles the lookup result and chooses the next step.
                PageClickHandler pageClickHandler4 = new PageClickHandler(loginPageController, 3);
                loginViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendCodeCoroutine(loginViewModel, obj2, pageClickHandler4));
                return;
            default:
                // Kind 2, and any other kind routed here, starts the login process with the
                // EMAIL_RESET_PASSWORD step, the step that sets a controller's resetPassword flag.
                TDAnalytics.track("click_forgot_password1");
                try {
                    FirebaseAnalytics logLevel4 = DimensionUtils.firebaseAnalytics;
                    if (logLevel4 != null) {
                        logLevel4.logEvent("click_forgot_password1", null);
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                LoginProcessLauncher loginProcessLauncher = LoginProcessActivity.Companion;
                LoginProcessActivity loginProcessActivity2 = loginPageController.activity;
                AuthStep authStep = AuthStep.EMAIL_RESET_PASSWORD;
                loginProcessLauncher.getClass();
                LoginProcessLauncher.startLoginProcess(loginProcessActivity2, authStep, null);
                return;
        }
    }

    /**
     * Every response kind first dismisses the blocking dialog; only kind 3, the e-mail lookup,
     * does more.
     */
    public final void handleResponse(ApiResponse apiResponse) {
        int i = this.kind;
        LoginPageController loginPageController = this.controller;
        switch (i) {
            case 3:
                ViewHelper.dismissFragmentDialog(loginPageController.activity);
                LoginResponse loginResponse = (LoginResponse) apiResponse.getData();
                if (loginResponse != null) {
                    // Registered accounts with a password outside reset mode go straight to the
                    // password, and all others verify a code first. registered is stored for the
                    // send-code flag and the SET_PASS_WORD branch.
                    loginPageController.showStep(loginResponse.isRegister() && !loginPageController.resetPassword && loginResponse.getHasPassword() ? LoginStep.FILL_PASS_WORD : LoginStep.SEND_SMS_CODE);
                    loginResponse.getHasPassword();
                    // For example, a registered account with a password outside reset mode lands
                    // on FILL_PASS_WORD. A new account lands on SEND_SMS_CODE with registered
                    // false, so its SET_PASS_WORD tap signs up. showStep does not read this flag,
                    // so setting it after the step change works.
                    loginPageController.registered = loginResponse.isRegister();
                    return;
                }
                Field toastField = ToastUtils.toastTnField;
                String errMsgKey = apiResponse.getErrMsgKey();
                // Without response data, the error key is resolved to localized text and toasted;
                // a null key passes a null message.
                String message = errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : null;
                ToastUtils.showToastCharSequence(loginPageController.activity, message);
                return;
            case 4:
                ViewHelper.dismissFragmentDialog(loginPageController.activity);
                return;
            case 5:
                ViewHelper.dismissFragmentDialog(loginPageController.activity);
                return;
            default:
                ViewHelper.dismissFragmentDialog(loginPageController.activity);
                return;
        }
    }

    /**
     * Routes the argument by kind and always returns Unit.INSTANCE. An argument of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Object it = obj;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                handleClick((View) it);
                return unit;
            case 1:
                handleClick((View) it);
                return unit;
            case 2:
                handleClick((View) it);
                return unit;
            case 3:
                handleResponse((ApiResponse) it);
                return unit;
            case 4:
                handleResponse((ApiResponse) it);
                return unit;
            case 5:
                handleResponse((ApiResponse) it);
                return unit;
            case 6:
                handleResponse((ApiResponse) it);
                return unit;
            default:
                // Any kind outside 0 to 6 treats the argument as remaining seconds. For example, 5
                // shows "5s", and 0 shows "0s" and returns the state to CAN_SEND, which re-enables
                // the send container if the e-mail is non-empty.
                int intValue = ((Number) it).intValue();
                LoginPageController loginPageController = this.controller;
                ((TextView) loginPageController.binding.timerText).setText(intValue + "s");
                if (intValue == 0) {
                    loginPageController.setState(SendState.CAN_SEND);
                }
                return unit;
        }
    }
}
