package app.login2

import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the request for [account] and hands the response to [callback].
 */
internal suspend fun LoginViewModel.sendCode(account: String, callback: (ApiResponse<*>) -> Unit) {
    // The response goes to the callback unchanged, success or failure.
    val id = settings.removeItem(account)
    callback(id)
}

/**
 * The coroutine the e-mail page launches to check the address; [callback] gets the response.
 */
class SendCodeCoroutine(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val callback: (ApiResponse<*>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendCode(account, callback)
}
