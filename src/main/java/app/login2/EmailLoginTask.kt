/*
 * Signs in with email, password and region, then hands the raw response to the callback, records
 * ban state in the user session, and tags analytics and crash reporting with the user id. It then
 * posts LoginSuccess or AuthFailure to the view model, both marked with source "email".
 */
package app.login2

import session.UserSession

import util.DimensionUtils
import login.AuthFailure
import login.LoginSuccess
import app.upload.EmailLoginRequest
import app.store.UserInfoStore
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import com.cb.httpworker.response.ApiResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope

/**
 * 邮箱登录
 */
class EmailLoginTask(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val password: String,
    private val region: String,
    private val callback: (ApiResponse<*>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val apiResponse = vm.settings.execute(EmailLoginRequest(vm.settings, account, password, region))

        callback(apiResponse)

        val provider = UserInfoStore.provider
        // Runs on success and failure alike, and data may be null here.
        UserSession.getInstance().saveBanModel(apiResponse.data, apiResponse.errMsgKey)
        apiResponse.data?.let { loginResponse ->
            val userId = loginResponse.userId
            // A null or empty userId skips all four identity calls.
            if (!userId.isNullOrEmpty()) {
                TDAnalytics.login(userId)
                DimensionUtils.firebaseAnalytics?.setUserId(userId)
                FirebaseCrashlytics.getInstance().setUserId(userId)
                Adjust.addGlobalCallbackParameter("ta_account_id", userId)
            }
        }

        val result = if (apiResponse.isSuccess()) {
            // A success without a token still posts LoginSuccess, with an empty token.
            val token = apiResponse.data?.token ?: ""
            LoginSuccess(token, "email", false)
        } else {
            AuthFailure(apiResponse, "email", false)
        }
        vm.postResult(result)
    }
}
