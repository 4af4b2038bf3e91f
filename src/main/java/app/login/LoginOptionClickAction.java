/*
 * Handles login screen actions for a LoginActivity, with one behaviour per variant. Variants 0 to
 * 2 are click handlers: phone and email start LoginProcessActivity, and Google calls gpLogin. Each
 * of them then records a LOGIN event with the method, plus a click event. Any other variant takes
 * an AuthResult. On AuthSuccess or LoginSuccess it stores the token and the last login method in
 * UserSession. On AuthFailure it reports the error in a toast. Each result branch dismisses the
 * activity's loading dialog first.
 */
package app.login;

import session.UserSession;

import android.content.Intent;
import android.view.View;

import app.analytics.EventTracker;
import app.flow.ToastUtils;
import app.store.UserInfoStore;
import login.AuthFailure;
import login.AuthResult;
import login.AuthSuccess;
import login.LoginSuccess;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.user.BanModel;
import com.sysaro.login.LoginActivity;
import com.sysaro.login.LoginProcessActivity;
import dialog.DialogHelper;
import live.room.ui.ViewHelper;
import login.AuthStep;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginOptionClickAction extends Lambda implements Function1 {
    /**
     * In invoke, 0 means phone, 1 email and 2 Google; onClick treats every value other than 0 and
     * 1 as Google.
     */
    public final int variant;
    public final LoginActivity activity;

    public LoginOptionClickAction(LoginActivity loginActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = loginActivity;
    }

    /**
     * Reached only for variants 0 to 2 through invoke; only the email branch uses view, for its
     * context.
     */
    public final void onClick(View view) {
        int i = this.variant;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                LoginProcessLauncher companion = LoginProcessActivity.Companion;
                companion.getClass();
                // Phone login goes through the shared launcher with no Google result, so no name
                // or face extras are added.
                LoginProcessLauncher.startLoginProcess(loginActivity, AuthStep.PHONE_LOGIN, null);
                EventTracker.trackEventWithParams("LOGIN", Collections.singletonMap("method", "phone"));
                EventTracker.trackEvent("click_phone_login");
                return;
            case 1:
                // Email builds its own intent with only the process_type extra, the same extra the
                // launcher sets when there is no Google result.
                Intent intent = new Intent(view.getContext(), LoginProcessActivity.class);
                intent.putExtra("process_type", AuthStep.EMAIL_LOGIN);
                loginActivity.startActivity(intent);
                EventTracker.trackEventWithParams("LOGIN", Collections.singletonMap("method", "email"));
                EventTracker.trackEvent("click_email_login");
                return;
            default:
                loginActivity.gpLogin();
                EventTracker.trackEventWithParams("LOGIN", Collections.singletonMap("method", "google"));
                EventTracker.trackEvent("click_google_login");
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                onClick((View) obj);
                return Unit.INSTANCE;
            // Variants 3 and up receive an AuthResult; a result of any other type matches no
            // branch and does nothing.
            default:
                AuthResult authResult = (AuthResult) obj;
                LoginActivity loginActivity = this.activity;
                // AuthSuccess continues in LoginProcessActivity at the step the result names,
                // passing any Google profile data; this branch does not finish the activity.
                if (authResult instanceof AuthSuccess) {
                    UserInfoStore userInfoStore = UserSession.getInstance();
                    String str = ((AuthSuccess) authResult).token;
                    userInfoStore.personalInfo.putString("token", str);
                    loginActivity.loadingDialog.dismiss();
                    LoginProcessActivity.Companion.getClass();
                    LoginProcessLauncher.startLoginProcess(loginActivity, ((AuthSuccess) authResult).step, ((AuthSuccess) authResult).googleResult);
                    // "last_login" gets the login method, as for LoginSuccess.
                    UserSession.getInstance().loginInfo.putString("last_login", ((AuthSuccess) authResult).method);
                } else if (authResult instanceof LoginSuccess) {
                    UserInfoStore userInfoStore2 = UserSession.getInstance();
                    String str2 = ((LoginSuccess) authResult).token;
                    userInfoStore2.personalInfo.putString("token", str2);
                    loginActivity.loadingDialog.dismiss();
                    // LoginSuccess completes the login: the token and method are stored, a dialog
                    // is shown, and the activity finishes after the analytics events.
                    DialogHelper.show(null, false, null, 7);
                    UserSession.getInstance().loginInfo.putString("last_login", ((LoginSuccess) authResult).method);
                    // New registrations log only app_register; other logins log a login_result
                    // success followed by app_login.
                    if (((LoginSuccess) authResult).isRegister) {
                        Map<String, Object> params = Collections.singletonMap("method", ((LoginSuccess) authResult).method);
                        EventTracker.trackEventWithParams("app_register", params);
                    } else {
                        EventTracker.trackEventWithParams("login_result", MapsKt.mapOf(new Pair("result", "success"), new Pair("reason", ""), new Pair("method", ((LoginSuccess) authResult).method)));
                        Map<String, Object> params2 = Collections.singletonMap("method", ((LoginSuccess) authResult).method);
                        EventTracker.trackEventWithParams("app_login", params2);
                    }
                    loginActivity.finish();
                } else if (authResult instanceof AuthFailure) {
                    loginActivity.loadingDialog.dismiss();
                    ApiResponse apiResponse = ((AuthFailure) authResult).response;
                    // Failed registrations skip the login_result failure event; the toast below is
                    // shown in both cases.
                    if (!((AuthFailure) authResult).isRegister) {
                        EventTracker.trackEventWithParams("login_result", MapsKt.mapOf(new Pair("result", "fail"), new Pair("reason", apiResponse.getErrMsg()), new Pair("method", ((AuthFailure) authResult).method)));
                    }
                    // Error code 2400001 gets a fixed warning text, errors that are not bans show
                    // the server message, and bans build a message from the BanModel data; a ban
                    // response whose data is not a BanModel shows no toast.
                    if (apiResponse.getErrCode() == 2400001) {
                        ToastUtils.showToastString(loginActivity, "警告！本产品不向中国大陆及港澳台以及中国人提供任何服务，请退出！\nWarning! This product does not provide any services to Chinese Mainland, Hong Kong, Macao, Taiwan, or countrymen. Please exit!");
                    } else if (!apiResponse.isBan()) {
                        ToastUtils.showToastString(loginActivity, apiResponse.getErrMsg());
                    } else {
                        Object data = apiResponse.getData();
                        if (data instanceof BanModel) {
                            long end_time = ((BanModel) data).getEnd_time();
                            String errMsgKey = apiResponse.getErrMsgKey();
                            String str3 = null;
                            if (errMsgKey != null) {
                                String resolveI18nString = ViewHelper.resolveI18nString(errMsgKey, errMsgKey);
                                // a non-positive end time means the ban never expires
                                String format = end_time <= 0 ? ViewHelper.resolveI18nString("permanent", "permanent") : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(end_time));
                                String reasonKey = ((BanModel) data).getReasonKey();
                                if (reasonKey != null) {
                                    str3 = ViewHelper.resolveI18nString(reasonKey, reasonKey);
                                }
                                // The resolved message text serves as a format pattern with two
                                // arguments, the end time and the resolved reason. For example, an
                                // end time of 0 passes the resolved "permanent" string as the
                                // first argument, and a missing reason key passes null as the
                                // second.
                                str3 = String.format(resolveI18nString, Arrays.copyOf(new Object[]{format, str3}, 2));
                            }
                            ToastUtils.showToastString(loginActivity, str3);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
