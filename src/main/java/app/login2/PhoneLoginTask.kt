/*
 * Signs in with phone number, password, region and code, following the same sequence as the email
 * login: callback with the raw response, ban state saved to the session, identity set on the
 * analytics SDKs, then a result posted to the view model. Unlike the email login, success posts
 * AuthSuccess carrying the PHONE_SETUP_DATA step instead of LoginSuccess.
 */
package app.login2

import session.UserSession

import util.DimensionUtils
import login.AuthFailure
import login.AuthSuccess
import app.upload.PhoneLoginRequest
import app.store.UserInfoStore
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import com.cb.httpworker.response.ApiResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import login.AuthStep

/**
 * 手机号登录，成功后进入资料填写步骤。
 */
class PhoneLoginTask(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val password: String,
    private val region: String,
    private val code: String,
    private val callback: (ApiResponse<*>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        val apiResponse = vm.settings.execute(PhoneLoginRequest(vm.settings, account, password, region, code))

        // The callback sees the response before any session or analytics side effects run.
        callback(apiResponse)

        val provider = UserInfoStore.provider
        UserSession.getInstance().saveBanModel(apiResponse.data, apiResponse.errMsgKey)
        apiResponse.data?.let { loginResponse ->
            val userId = loginResponse.userId
            if (!userId.isNullOrEmpty()) {
                TDAnalytics.login(userId)
                DimensionUtils.firebaseAnalytics?.setUserId(userId)
                FirebaseCrashlytics.getInstance().setUserId(userId)
                Adjust.addGlobalCallbackParameter("ta_account_id", userId)
            }
        }

        val result = if (apiResponse.isSuccess()) {
            val token = apiResponse.data?.token ?: ""
            // A missing token is posted as an empty string.
            AuthSuccess(token, "phone", AuthStep.PHONE_SETUP_DATA, null)
        } else {
            AuthFailure(apiResponse, "phone", false)
        }
        vm.postResult(result)
    }
}
