package app.login2

import androidx.lifecycle.viewModelScope
import app.request.EmailCodeRequest
import app.request.GetAreaCodeRequest
import app.request.SetupDataRequest
import app.request.SmsCodeRequest
import app.request.ThirdPartyLoginRequest
import app.ui.base.ObserverRegistry
import app.ui.base.UiEventBase
import app.upload.CacheStore
import app.upload.SettingsHolder
import kotlinx.coroutines.launch
import login.AuthResult

/**
 * View model of the login screens. Each request runs in the view model scope and posts its
 * outcome (an [AuthResult]) to the observing screen.
 */
class LoginViewModel : ObserverRegistry<UiEventBase, AuthResult>() {
    /** Login, registration and verification-code calls. */
    val settings = SettingsHolder()

    /** App configuration calls (the phone area codes). */
    val activeUserHolder = CacheStore()

    fun postResult(result: AuthResult) = removeObserver(result)

    /** Handles a request sent by a login screen. */
    fun sendIntent(intent: Any) {
        when (intent) {
            is GetAreaCodeRequest -> viewModelScope.launch { loadAreaCodes() }
            is EmailCodeRequest -> sendEmailCode(intent)
            is SmsCodeRequest -> sendSmsCode(intent)
            is SetupDataRequest -> setupProfile(intent)
            is ThirdPartyLoginRequest -> requestThirdPartyLogin(intent)
        }
    }

    /** Asks for a verification code by e-mail; the outcome is an SmsCodeResult. */
    fun sendEmailCode(request: EmailCodeRequest) {
        viewModelScope.launch { SmsCodeRequestTask(this@LoginViewModel, request.email, request.scene)() }
    }

    /** Asks for a verification code by SMS; the outcome is an SmsCodeSent. */
    fun sendSmsCode(request: SmsCodeRequest) {
        viewModelScope.launch { SmsCodeRetryTask(this@LoginViewModel, request.areaCode, request.phone, request.scene)() }
    }

    /** Uploads the chosen avatar, then saves the new account's profile. */
    fun setupProfile(request: SetupDataRequest) {
        viewModelScope.launch {
            AvatarUploadTask(
                request.avatar, request.loginMethod, this@LoginViewModel, request.name,
                request.inviteCode, request.gender, request, request.token,
            )()
        }
    }

    /** Exchanges a third-party sign-in for an app session. */
    fun requestThirdPartyLogin(request: ThirdPartyLoginRequest) {
        viewModelScope.launch { thirdPartyLogin(request.token, request.platform) }
    }
}
