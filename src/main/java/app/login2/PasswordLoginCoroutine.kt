package app.login2

import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.login.LoginResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the phone page launches for a password login; [callback] gets the response.
 */
class PasswordLoginCoroutine(
    private val viewModel: LoginViewModel,
    private val areaCode: String,
    private val phone: String,
    private val password: String,
    private val callback: (ApiResponse<LoginResponse>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.phoneLogin(areaCode, phone, password, callback)
}
