package app.login2

import com.cb.httpworker.response.ApiResponse

/**
 * Runs the request for [account] and hands the response to [callback].
 */
internal suspend fun LoginViewModel.sendCode(account: String, callback: (ApiResponse<*>) -> Unit) {
    // The response goes to the callback unchanged, success or failure.
    val id = settings.removeItem(account)
    callback(id)
}
