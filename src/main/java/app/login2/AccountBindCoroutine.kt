package app.login2

import session.UserSession

import util.DimensionUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.login.LoginResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
/**
 * Runs the account request and hands the response to [callback]. When the
 * response carries a user id, analytics, crash reporting and attribution
 * trackers are re-identified to that user.
 */
internal suspend fun AccountRepository.bindAccount(
    account: String,
    code: String,
    callback: (ApiResponse<LoginResponse>) -> Unit,
) {
    val response = accountSettings.saveItem(account, code)
    // Ban state is saved from every response, failures included, before trackers or the callback
    // see it.
    UserSession.getInstance().saveBanModel(response.data, response.errMsgKey)
    // Trackers are re-identified only when data is present and the user id is non-null and
    // non-empty, whatever the response status.
    response.data
        ?.let { loginResponse ->
            loginResponse.userId?.takeIf { it.isNotEmpty() }
        }?.also { userId ->
            TDAnalytics.login(userId)
            // With no Firebase Analytics instance only this step is skipped.
            DimensionUtils.firebaseAnalytics?.also { firebase ->
                firebase.setUserId(userId)
            }
            FirebaseCrashlytics.getInstance().setUserId(userId)
            Adjust.addGlobalCallbackParameter("ta_account_id", userId)
        }
    // The callback always runs last, after any tracker updates.
    callback(response)
}

/**
 * The coroutine ChangePasswordClickListener launches in the view model's scope: the password
 * change from [oldPassword] to [newPassword], its response handed to [callback].
 */
class AccountBindCoroutine(
    private val viewModel: AccountRepository,
    private val oldPassword: String,
    private val newPassword: String,
    private val callback: (ApiResponse<LoginResponse>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.bindAccount(oldPassword, newPassword, callback)
}
