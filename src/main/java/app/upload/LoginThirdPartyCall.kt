/*
 * Invoking sends the token plus the platform's platform property, not the LoginThirdPlatform
 * object, to loginApi.loginByThird.
 */
package app.upload

import com.cb.httpworker.bean.LoginThirdPlatform

class LoginThirdPartyCall(private val provider: SettingsHolder, private val token: String, private val platform: LoginThirdPlatform) {
    suspend operator fun invoke() = provider.loginApi.loginByThird(token, platform.platform)
}
