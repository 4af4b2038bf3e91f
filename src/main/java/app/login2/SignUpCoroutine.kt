/*
 * Registers an email account with a code, saves the ban state, re-identifies trackers to any
 * non-empty user id, then posts AuthFailure or an AuthSuccess aimed at the EMAIL_SETUP_DATA step.
 */
package app.login2

import session.UserSession

import util.DimensionUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.login.LoginResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import login.AuthFailure
import login.AuthSuccess
/**
 * Arguments come as email, password, code; the callback runs after the ban model is saved but
 * before tracker updates and the posted result.
 */
internal suspend fun LoginViewModel.signUp(
    email: String,
    password: String,
    code: String,
    callback: (ApiResponse<LoginResponse>) -> Unit,
) {
    val response = settings.emailSignUp(account = email, password = password, code = code)
    // Read once so the later null check and the token read use the same data object.
    val loginData = response.data
    UserSession.getInstance().saveBanModel(response.data, response.errMsgKey)
    callback(response)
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
    // A successful response with null data still counts as failure, so AuthSuccess is only posted
    // with server data present.
    if (!response.isSuccess() || loginData == null) {
        postResult(AuthFailure(response, "email", false))
        return
    }
    val token = loginData.token.orEmpty()

    postResult(
        AuthSuccess(
            token,
            "email",
            login.AuthStep.EMAIL_SETUP_DATA,
            null,
        ),
    )
}

/**
 * The coroutine the e-mail page launches to register: the page passes the code before the
 * password; [callback] gets the response.
 */
class SignUpCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val code: String,
    private val password: String,
    private val callback: (ApiResponse<LoginResponse>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reorders the stored fields into signUp's email, password, code order.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.signUp(email, password, code, callback)
}
