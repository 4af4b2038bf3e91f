/*
 * Serves every callback of the phone login page from one Kotlin function class, with kind choosing
 * the behaviour. PhoneLoginPresenter builds kinds 0 to 5: 0 receives the area code chosen in the
 * picker, 1, 2, 3 and 5 are click handlers routed to handleClick, and 4 observes the view model's
 * AuthResult values. When handleClick launches a login coroutine it creates a fresh handler of
 * kind 6, 7, 8 or 9 for that call, which handleResponse processes. Any other kind takes a number
 * as a countdown tick. All state is read from and written to the shared presenter.
 */
package app.login.page;

import session.UserSession;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelKt;

import app.analytics.EventTracker;
import app.areapicker.AreaCodeFragment;
import app.flow.ToastUtils;
import app.live.databinding.PagerLayoutBinding;
import app.login.LoginProcessLauncher;
import login.AuthFailure;
import login.AuthResult;
import login.AuthSuccess;
import login.LoginSuccess;
import login.SmsCodeResult;
import login.SmsCodeSent;
import login.SmsEventSent;
import app.login2.CheckPhoneCoroutine;
import app.login2.LoginViewModel;
import app.login2.PasswordLoginCoroutine;
import app.login2.PhoneLoginTask;
import app.login2.PhonePasswordLoginTask;
import app.request.SmsCodeRequest;
import app.store.UserInfoStore;
import text.StringUtils;
import util.DimensionUtils;
import binding.CardTabBinding;

import cn.thinkingdata.analytics.TDAnalytics;

import com.cb.global.view.CBEditText;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.config.AreaCode;
import com.cb.httpworker.response.login.LoginResponse;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysaro.login.LoginProcessActivity;

import live.room.ui.ViewHelper;

import login.AuthStep;

import java.lang.reflect.Field;
import java.util.Collections;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* Callbacks of the phone login page; {@code kind} selects the action. */
public final class PhoneLoginHandler extends Lambda implements Function1 {
    public final int kind;
    public final PhoneLoginPresenter presenter;

    public PhoneLoginHandler(PhoneLoginPresenter presenter, int kind) {
        // Arity 1: every kind receives exactly one argument through invoke.
        super(1);
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Click actions for kinds 1 (area code label), 2 (send code), 3 (next) and, through the
     * default branch, 5 (forgot password); invoke routes only these kinds here.
     */
    public final void handleClick(View view) {
        int kind = this.kind;
        PhoneLoginPresenter phoneLoginPresenter = this.presenter;
        switch (kind) {
            case 1: {
                AreaCodeFragment areaCodeFragment = phoneLoginPresenter.areaCodePicker;
                Context context = view.getContext();
                // The current selection, null until a code has been picked, is handed to the
                // picker before it is shown.
                areaCodeFragment.areaCode = phoneLoginPresenter.selectedAreaCode;
                areaCodeFragment.show(context, null);
                return;
            }
            case 2:
                // Sending only starts from CAN_SEND, so taps during SENDING or COUNT_DOWN do
                // nothing and cannot fire a second request.
                if (phoneLoginPresenter.smsState == SmsState.CAN_SEND) {
                    AreaCode areaCode = phoneLoginPresenter.selectedAreaCode;
                    if (areaCode != null) {
                        String areaCode2 = areaCode.getAreaCode();
                        if (areaCode2 != null) {
                            PagerLayoutBinding pagerLayoutBinding = phoneLoginPresenter.binding;
                            // The phone is the trimmed field text, so a whitespace-only entry has
                            // length 0 and nothing is sent.
                            CharSequence phone = StringUtils.trim(((EditText) pagerLayoutBinding.secondaryView).getText());
                            if (phoneLoginPresenter.selectedAreaCode != null && phone.length() > 0) {
                                ((EditText) pagerLayoutBinding.tertiaryView).requestFocus();
                                // Moving to SENDING before the request greys out and disables the
                                // send view (see setSmsState); the AuthResult branch of invoke
                                // later sets COUNT_DOWN on success or CAN_SEND on failure.
                                phoneLoginPresenter.setSmsState(SmsState.SENDING);
                                String obj = phone.toString();
                                // Type 1 on a reset page or for a number the check-phone response
                                // marked registered, else 0; for example a new number on the plain
                                // login page sends 0.
                                int type = (phoneLoginPresenter.isResetPassword || phoneLoginPresenter.registered) ? 1 : 0;
                                phoneLoginPresenter.passwordFlow.activity.getViewModel().sendSmsCode(new SmsCodeRequest(areaCode2, obj, type));
                                TDAnalytics.track("click_sms_button");
                                // Analytics errors are printed and swallowed so they cannot break
                                // the click.
                                try {
                                    FirebaseAnalytics analytics = DimensionUtils.firebaseAnalytics;
                                    if (analytics != null) {
                                        analytics.logEvent("click_sms_button", null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                return;
            // Next button: reads the trimmed phone, SMS code and password fields, then acts on the
            // step's ordinal, whose stages match setStep's layouts: 0 phone, 1 SMS code, 2 set
            // password, 3 password entry.
            case 3: {
                PagerLayoutBinding pagerLayoutBinding2 = phoneLoginPresenter.binding;
                String obj2 = StringUtils.trim(((EditText) pagerLayoutBinding2.secondaryView).getText().toString()).toString();
                AreaCode areaCode3 = phoneLoginPresenter.selectedAreaCode;
                String areaCode4;
                // A missing selection or a null code both give an empty area code, so the
                // coroutines never receive null for it.
                if (areaCode3 == null || (areaCode4 = areaCode3.getAreaCode()) == null) {
                    areaCode4 = "";
                }
                String obj3 = StringUtils.trim(((EditText) pagerLayoutBinding2.tertiaryView).getText().toString()).toString();
                String obj4 = StringUtils.trim(String.valueOf(((CBEditText) ((CardTabBinding) pagerLayoutBinding2.titleText).editText).getText())).toString();
                int ordinal = phoneLoginPresenter.step.ordinal();
                LoginProcessActivity loginProcessActivity = phoneLoginPresenter.activity;
                LoginViewModel loginViewModel = phoneLoginPresenter.viewModel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Password entry: shows the progress dialog and launches
                            // PasswordLoginCoroutine with area code, phone and password; the kind
                            // 9 handler it gets dismisses the dialog when the response arrives.
                            if (ordinal == 3) {
                                EventTracker.trackEventWithParams("click_next_button3", Collections.singletonMap("type", "login"));
                                ViewHelper.showFragmentDialog(loginProcessActivity);
                                PhoneLoginHandler phoneLoginHandler = new PhoneLoginHandler(phoneLoginPresenter, 9);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PasswordLoginCoroutine(loginViewModel, areaCode4, obj2, obj4, phoneLoginHandler));
                            }
                        } else {
                            // Set password: the dialog is shown before either task so the kind 7
                            // or 8 handler can dismiss it on response.
                            ViewHelper.showFragmentDialog(loginProcessActivity);
                            // registered, set by the check-phone response, picks the reset task
                            // (PhonePasswordLoginTask) or the registration task (PhoneLoginTask);
                            // both send area code, phone, SMS code and the new password.
                            if (phoneLoginPresenter.registered) {
                                EventTracker.trackEventWithParams("click_next_button3", Collections.singletonMap("type", "reset"));
                                PhoneLoginHandler phoneLoginHandler = new PhoneLoginHandler(phoneLoginPresenter, 7);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhonePasswordLoginTask(loginViewModel, areaCode4, obj2, obj3, obj4, phoneLoginHandler));
                            } else {
                                EventTracker.trackEventWithParams("click_next_button3", Collections.singletonMap("type", "reg"));
                                PhoneLoginHandler phoneLoginHandler = new PhoneLoginHandler(phoneLoginPresenter, 8);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneLoginTask(loginViewModel, areaCode4, obj2, obj3, obj4, phoneLoginHandler));
                            }
                        }
                    } else {
                        // SMS code stage: no request is made; the page advances to set password,
                        // whose layout empties the password field and disables next.
                        phoneLoginPresenter.setStep(EventParams.SET_PASS_WORD);
                        TDAnalytics.track("click_next_button2");
                        try {
                            FirebaseAnalytics analytics = DimensionUtils.firebaseAnalytics;
                            if (analytics != null) {
                                analytics.logEvent("click_next_button2", null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Phone stage: the number is saved under phone in the session's loginInfo,
                    // which the presenter's constructor reads to prefill the field, then
                    // CheckPhoneCoroutine runs with the kind 6 handler that chooses the next step.
                    Lazy storeHolder = UserInfoStore.provider;
                    UserSession.getInstance().loginInfo.put("phone", obj2);
                    ViewHelper.showFragmentDialog(loginProcessActivity);
                    TDAnalytics.track("click_next_button1");
                    try {
                        FirebaseAnalytics analytics = DimensionUtils.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.logEvent("click_next_button1", null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PhoneLoginHandler phoneLoginHandler2 = new PhoneLoginHandler(phoneLoginPresenter, 6);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckPhoneCoroutine(loginViewModel, areaCode4, obj2, phoneLoginHandler2));
                }
                return;
            }
            default: {
                // Kind 5, forgot password: after tracking, restarts the login process at the
                // PHONE_RESET_PASSWORD step.
                TDAnalytics.track("click_forgot_password2");
                try {
                    FirebaseAnalytics analytics = DimensionUtils.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("click_forgot_password2", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LoginProcessActivity loginProcessActivity2 = phoneLoginPresenter.activity;
                AuthStep authStep = AuthStep.PHONE_RESET_PASSWORD;
                LoginProcessLauncher.startLoginProcess(loginProcessActivity2, authStep, null);
                return;
            }
        }
    }

    /**
     * Response callbacks for kinds 6 to 9; each first dismisses the progress dialog that
     * handleClick showed, and only kind 6, the phone check, reads the payload.
     */
    public final void handleResponse(ApiResponse response) {
        int kind = this.kind;
        PhoneLoginPresenter phoneLoginPresenter = this.presenter;
        switch (kind) {
            case 6: {
                ViewHelper.dismissFragmentDialog(phoneLoginPresenter.activity);
                LoginResponse loginResponse = (LoginResponse) response.getData();
                if (loginResponse != null) {
                    // Password entry only when the number is registered, already has a password
                    // and this is not a reset page; otherwise the SMS code step. For example a
                    // registered number without a password goes to SEND_SMS_CODE.
                    phoneLoginPresenter.setStep(loginResponse.isRegister() && !phoneLoginPresenter.isResetPassword && loginResponse.getHasPassword() ? EventParams.FILL_PASS_WORD : EventParams.SEND_SMS_CODE);
                    loginResponse.getHasPassword();
                    // Kept for later: it selects the SMS type and the task used at the
                    // set-password stage.
                    phoneLoginPresenter.registered = loginResponse.isRegister();
                } else {
                    // No data means failure: the error key is resolved with resolveI18nString,
                    // given the key for both arguments, and shown as a toast; a null key toasts
                    // null.
                    Field field = ToastUtils.toastTnField;
                    String error = response.getErrMsgKey();
                    String resolveI18nString = error != null ? ViewHelper.resolveI18nString(error, error) : null;
                    ToastUtils.showToastCharSequence(phoneLoginPresenter.activity, resolveI18nString);
                }
                return;
            }
            case 7:
                ViewHelper.dismissFragmentDialog(phoneLoginPresenter.activity);
                return;
            case 8:
                ViewHelper.dismissFragmentDialog(phoneLoginPresenter.activity);
                return;
            default:
                ViewHelper.dismissFragmentDialog(phoneLoginPresenter.activity);
                return;
        }
    }

    /**
     * Each kind casts the argument to the type it expects, so the wrong argument type fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        PhoneLoginPresenter phoneLoginPresenter = this.presenter;
        switch (kind) {
            case 0: {
                // Kind 0, area code picked: stores it, refreshes next, re-applies the SMS state so
                // the send view can enable now that a code exists, shows it prefixed with +, and
                // saves it under area_code, empty if null, for the next visit.
                AreaCode it = (AreaCode) obj;
                phoneLoginPresenter.selectedAreaCode = it;
                phoneLoginPresenter.updateNextButton();
                phoneLoginPresenter.setSmsState(phoneLoginPresenter.smsState);
                phoneLoginPresenter.binding.labelText.setText("+" + it.getAreaCode());
                Lazy storeHolder = UserInfoStore.provider;
                UserInfoStore userInfoStore = UserSession.getInstance();
                String areaCode = it.getAreaCode();
                String value = areaCode == null ? "" : areaCode;
                userInfoStore.loginInfo.put("area_code", value);
                return unit;
            }
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3:
                handleClick((View) obj);
                return unit;
            case 4: {
                // Kind 4, view model results: only SmsCodeSent changes the page; every other
                // result type falls through unchanged.
                AuthResult result = (AuthResult) obj;
                if (!(result instanceof SmsEventSent) && !(result instanceof AuthFailure) && !(result instanceof LoginSuccess)) {
                    if (result instanceof SmsCodeSent) {
                        SmsCodeSent smsCodeSent = (SmsCodeSent) result;
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(phoneLoginPresenter.activity);
                        // A failed send returns to CAN_SEND for a retry; a successful one switches
                        // to COUNT_DOWN and starts CountDownCoroutine in the activity's lifecycle
                        // scope, so it is cancelled when the activity is destroyed.
                        if (!smsCodeSent.success) {
                            phoneLoginPresenter.setSmsState(SmsState.CAN_SEND);
                        } else {
                            phoneLoginPresenter.setSmsState(SmsState.COUNT_DOWN);
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountDownCoroutine(smsCodeSent.countDown, phoneLoginPresenter, null));
                        }
                    } else if (!(result instanceof AuthSuccess)) {
                        boolean isCodeResult = result instanceof SmsCodeResult;
                    }
                }
                return unit;
            }
            case 5:
                handleClick((View) obj);
                return unit;
            case 6:
                handleResponse((ApiResponse) obj);
                return unit;
            case 7:
                handleResponse((ApiResponse) obj);
                return unit;
            case 8:
                handleResponse((ApiResponse) obj);
                return unit;
            case 9:
                handleResponse((ApiResponse) obj);
                return unit;
            default: {
                // Any other kind is a countdown tick: the label shows the remaining seconds, e.g.
                // 42 becomes 42s, and at 0 sending is allowed again.
                int intValue = ((Number) obj).intValue();
                ((TextView) phoneLoginPresenter.binding.pagerView).setText(intValue + "s");
                if (intValue == 0) {
                    phoneLoginPresenter.setSmsState(SmsState.CAN_SEND);
                }
                return unit;
            }
        }
    }
}
