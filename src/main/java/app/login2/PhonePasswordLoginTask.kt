/*
 * Submits account, password, region and code in one call and passes the raw response to the
 * callback. It then sets the user id on the analytics and crash-reporting SDKs before saving ban
 * state to the session, the reverse of the order the other login tasks use. Success posts
 * LoginSuccess with the token and source "phone", and failure posts AuthFailure.
 */
package app.login2

import session.UserSession

import util.DimensionUtils
import login.AuthFailure
import login.LoginSuccess
import app.upload.SubmitFourFieldsCall
import app.store.UserInfoStore
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import com.cb.httpworker.response.ApiResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope

/**
 * 手机号登录，成功后返回 token
 */
class PhonePasswordLoginTask(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val password: String,
    private val region: String,
    private val code: String,
    private val callback: (ApiResponse<*>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val response = vm.settings.execute(
            SubmitFourFieldsCall(vm.settings, account, password, region, code)
        )

        callback(response)
        response.data?.let { loginResponse ->
            val userId = loginResponse.userId
            // Skipped when userId is null or empty; data itself is null-checked first.
            if (!userId.isNullOrEmpty()) {
                TDAnalytics.login(userId)
                DimensionUtils.firebaseAnalytics?.setUserId(userId)
                FirebaseCrashlytics.getInstance().setUserId(userId)
                Adjust.addGlobalCallbackParameter("ta_account_id", userId)
            }
        }
        val provider = UserInfoStore.provider
        UserSession.getInstance().saveBanModel(response.data, response.errMsgKey)

        val result = if (response.isSuccess()) {
            // No token in the data yields an empty-string token.
            val token = response.data?.token ?: ""
            LoginSuccess(token, "phone", false)
        } else {
            AuthFailure(response, "phone", false)
        }
        vm.postResult(result)
    }
}
