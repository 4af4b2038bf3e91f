/*
 * Invoking forwards all four strings, unchanged and in constructor order, to
 * loginApi.resetPasswordByPhone.
 */
package app.upload

class SubmitFourFieldsCall(private val provider: SettingsHolder, private val first: String, private val second: String, private val third: String, private val fourth: String) {
    suspend operator fun invoke() = provider.loginApi.resetPasswordByPhone(first, second, third, fourth)
}
