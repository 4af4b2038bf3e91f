/*
 * Exchanges a Google id token for a session on the given platform, saves ban state and
 * re-identifies trackers, then posts AuthFailure, LoginSuccess for registered users, or
 * AuthSuccess with the platform's setup step and the Google result.
 */
package app.login2

import session.UserSession

import util.DimensionUtils
import login.GoogleResult
import login.AuthResult
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import com.cb.httpworker.bean.LoginThirdPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import login.AuthFailure
import login.AuthSuccess
import login.LoginSuccess
/**
 * Exchange a third-party credential for an app session. Registered users get a
 * login result; otherwise the setup step for the platform is posted.
 */
internal suspend fun LoginViewModel.thirdPartyLogin(
    credential: AuthResult,
    platform: LoginThirdPlatform,
) {
    // Any AuthResult other than GoogleResult makes this cast throw ClassCastException, whatever
    // the platform.
    val googleResult = credential as GoogleResult

    val response =
        settings.loginThirdParty(
            auth_access = googleResult.idToken,
            third_platform = platform,
        )
    UserSession.getInstance().saveBanModel(response.data, response.errMsgKey)
    response.data
        ?.let { loginResponse ->
            loginResponse.userId?.takeIf { it.isNotEmpty() }
        }?.also { userId ->
            TDAnalytics.login(userId)
            DimensionUtils.firebaseAnalytics?.also { firebase ->
                firebase.setUserId(userId)
            }
            FirebaseCrashlytics.getInstance().setUserId(userId)
            Adjust.addGlobalCallbackParameter("ta_account_id", userId)
        }
    val data = response.data
    // Failure is tagged with platform.platform, also when the call succeeded but data is null.
    if (!response.isSuccess() || data == null) {
        postResult(AuthFailure(response, platform.platform, false))
        return
    }

    if (data.isRegister) {
        postResult(LoginSuccess(data.token.orEmpty(), platform.platform, false))
    } else {
        // Only GP and FB map to setup steps; any other platform throws
        // NoWhenBranchMatchedException after the trackers were already updated.
        val next =
            when (platform) {
                LoginThirdPlatform.GP -> login.AuthStep.GP_SETUP_DATA
                LoginThirdPlatform.FB -> login.AuthStep.FB_SETUP_DATA
                else -> throw NoWhenBranchMatchedException()
            }
        postResult(
            AuthSuccess(
                data.token.orEmpty(),
                platform.platform,
                next,
                googleResult,
            ),
        )
    }
}
