package app.login2

import com.cb.httpworker.response.ApiResponse

/**
 * Runs the request for [account] and [code] and hands the response to [callback].
 */
internal suspend fun LoginViewModel.verifyCode(
    account: String,
    code: String,
    callback: (ApiResponse<*>) -> Unit,
) {
    // The response goes to the callback unchanged, success or failure.
    val id = settings.storeValue(account, code)
    callback(id)
}
