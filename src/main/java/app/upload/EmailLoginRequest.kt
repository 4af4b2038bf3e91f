package app.upload

/**
 * Resets the password of an e-mail account: the address, the e-mailed code and the new password,
 * passed unchanged in that order to resetPasswordByEmail.
 */
class EmailLoginRequest(private val provider: SettingsHolder, private val email: String, private val code: String, private val newPassword: String) {
    suspend operator fun invoke() = provider.loginApi.resetPasswordByEmail(email, code, newPassword)
}
