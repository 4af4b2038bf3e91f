/*
 * Invoking turns number into its decimal string and passes it to loginApi.loginBySmsCode after
 * both strings.
 */
package app.upload

class SubmitStringsAndIntCall(private val provider: SettingsHolder, private val first: String, private val second: String, private val number: Int) {
    suspend operator fun invoke() = provider.loginApi.loginBySmsCode(first, second, "$number")
}
