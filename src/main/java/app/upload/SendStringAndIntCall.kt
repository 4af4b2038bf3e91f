/*
 * Invoking turns number into its decimal string, then calls loginApi.loginByEmailCode with name.
 */
package app.upload

class SendStringAndIntCall(private val provider: SettingsHolder, private val name: String, private val number: Int) {
    suspend operator fun invoke() = provider.loginApi.loginByEmailCode(name, "$number")
}
