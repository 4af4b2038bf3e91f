/*
 * Logs in with country code, phone and password, saves the ban state, re-identifies trackers to
 * any non-empty user id, then posts LoginSuccess or AuthFailure tagged "phone".
 */
package app.login2

import session.UserSession

import util.DimensionUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.login.LoginResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import login.AuthFailure
import login.LoginSuccess
/**
 * Perform a phone+password login using the regional [countryCode].
 */
internal suspend fun LoginViewModel.phoneLogin(
    countryCode: String,
    phone: String,
    password: String,
    callback: (ApiResponse<LoginResponse>) -> Unit,
) {
    val response = settings.phoneLogin(countryCode, phone, password)
    // The callback sees the response before the ban model is saved and before any tracker is
    // re-identified.
    callback(response)
    UserSession.getInstance().saveBanModel(response.data, response.errMsgKey)
    // Null data, a null user id or an empty user id skips every tracker call below.
    response.data
        ?.let { loginResponse ->
            loginResponse.userId?.takeIf { it.isNotEmpty() }
        }?.also { userId ->
            TDAnalytics.login(userId)
            // Firebase Analytics is set only when DimensionUtils holds an instance; the other
            // trackers run regardless.
            DimensionUtils.firebaseAnalytics?.also { firebase ->
                firebase.setUserId(userId)
            }
            FirebaseCrashlytics.getInstance().setUserId(userId)
            Adjust.addGlobalCallbackParameter("ta_account_id", userId)
        }
    // A missing data object or token yields an empty token; a login is never a registration.
    if (response.isSuccess()) {
        postResult(
            LoginSuccess(
                response.data?.token.orEmpty(),
                "phone",
                false,
            ),
        )
    } else {
        postResult(AuthFailure(response, "phone", false))
    }
}
