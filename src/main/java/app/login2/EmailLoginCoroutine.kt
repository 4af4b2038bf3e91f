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
import login.LoginSuccess
/**
 * Perform an email+password login. The user's analytics and crash-reporting
 * identity is updated when the returned [LoginResponse] carries a user id.
 */
internal suspend fun LoginViewModel.emailLogin(
    account: String,
    password: String,
    callback: (ApiResponse<LoginResponse>) -> Unit,
) {
    val response = settings.emailLogin(account, password)
    // Ban state is stored even for a failed login.
    UserSession.getInstance().saveBanModel(response.data, response.errMsgKey)
    // The callback sees the response before trackers are re-identified and before any result is
    // posted.
    callback(response)
    // Identity is set for any non-empty user id, even when isSuccess() is false.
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
    // A missing data object or token yields an empty token; a login is never a registration.
    if (response.isSuccess()) {
        postResult(
            LoginSuccess(
                response.data?.token.orEmpty(),
                "email",
                false,
            ),
        )
    } else {
        // Any unsuccessful response becomes an AuthFailure tagged "email".
        postResult(AuthFailure(response, "email", false))
    }
}

/**
 * The coroutine the e-mail page launches for a password login; [callback] gets the response.
 */
class EmailLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val password: String,
    private val callback: (ApiResponse<LoginResponse>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emailLogin(account, password, callback)
}
