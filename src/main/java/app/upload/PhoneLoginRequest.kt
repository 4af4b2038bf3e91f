package app.upload

/**
 * Registers a phone number: area code, phone, SMS code and password, passed unchanged in that
 * order to registerByPhone.
 */
class PhoneLoginRequest(private val provider: SettingsHolder, private val areaCode: String, private val phone: String, private val smsCode: String, private val password: String) {
    suspend operator fun invoke() = provider.loginApi.registerByPhone(areaCode, phone, smsCode, password)
}
