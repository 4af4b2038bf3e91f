package app.login2

import com.cb.httpworker.response.ApiResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the phone page launches to check the number (users/check/phone); [callback] gets
 * the response, which says whether the number is registered and has a password.
 */
class CheckPhoneCoroutine(
    private val viewModel: LoginViewModel,
    private val areaCode: String,
    private val phone: String,
    private val callback: (ApiResponse<*>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.verifyCode(areaCode, phone, callback)
}
