/*
 * Runs the Google sign-in request and acts on its result. A GoogleResult goes to the view model as
 * a third-party login for the GP platform. An AuthError closes the loading dialog and shows its
 * message.
 */
package app.login

import app.request.ThirdPartyLoginRequest
import com.cb.httpworker.bean.LoginThirdPlatform
import com.sysaro.login.LoginActivity
import login.AuthError
import login.GoogleResult
import app.flow.ToastUtils
import kotlinx.coroutines.CoroutineScope

class GpLoginResultHandler(private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other result does nothing, and the loading dialog is left as it is.
        when (val result = activity.gpRequest.performLogin(activity)) {
            is GoogleResult -> activity.viewModel.requestThirdPartyLogin(
                ThirdPartyLoginRequest(
                    result,
                    LoginThirdPlatform.GP
                )
            )
            is AuthError -> {
                activity.loadingDialog.dismiss()
                ToastUtils.showToastString(activity, result.message)
            }
            else -> {}
        }
    }
}
