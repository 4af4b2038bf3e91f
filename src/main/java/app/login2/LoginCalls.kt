package app.login2

import app.network.ApiRequestExecutor
import app.upload.CacheStore
import app.upload.EmailLoginRequest
import app.upload.LoginThirdPartyCall
import app.upload.PhoneLoginRequest
import app.upload.ProfileUpdateRequest
import app.upload.RemoveItemContinuation
import app.upload.SaveItemContinuation
import app.upload.SendStringAndIntCall
import app.upload.SettingsHolder
import app.upload.StoreValueContinuation
import app.upload.SubmitFourFieldsCall
import app.upload.SubmitStringsAndIntCall
import com.cb.httpworker.bean.LoginThirdPlatform
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.config.AreaCodeResponse
import com.cb.httpworker.response.login.LoginResponse
import com.cb.httpworker.response.login.SMSCodeResponse

/*
 * The calls the login, registration and password screens make on their executors. Each one runs
 * through executeRequest, so a failed request comes back as an error response with null data,
 * and keeps the data type of the API method it calls.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun <T> ApiRequestExecutor.call(block: suspend () -> Any?): ApiResponse<T> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<T>

/** users/login/email: e-mail and password. */
internal suspend fun SettingsHolder.emailLogin(account: String, password: String): ApiResponse<LoginResponse> =
    call { loginApi.loginByEmail(account, password) }

/** users/login/phonePwd: area code, phone and password. */
internal suspend fun SettingsHolder.phoneLogin(areaCode: String, phone: String, password: String): ApiResponse<LoginResponse> =
    call { loginApi.loginByPhonePwd(areaCode, phone, password) }

/** users/reg/email: the API takes the code before the password. */
internal suspend fun SettingsHolder.emailSignUp(account: String, password: String, code: String): ApiResponse<LoginResponse> =
    call { loginApi.registerByEmail(account, code, password) }

/** users/login/third with the third-party token. */
internal suspend fun SettingsHolder.loginThirdParty(auth_access: String, third_platform: LoginThirdPlatform): ApiResponse<LoginResponse> =
    call { LoginThirdPartyCall(this, auth_access, third_platform)() }

/** users/check/email: whether the address is registered and has a password. */
internal suspend fun SettingsHolder.removeItem(email: String): ApiResponse<LoginResponse> =
    call { RemoveItemContinuation(this, email)() }

/** users/check/phone: whether the number is registered and has a password. */
internal suspend fun SettingsHolder.storeValue(areaCode: String, phone: String): ApiResponse<LoginResponse> =
    call { StoreValueContinuation(this, areaCode, phone)() }

/** users/password/reset_by_old: old password, then the new one. */
internal suspend fun SettingsHolder.saveItem(oldPassword: String, newPassword: String): ApiResponse<LoginResponse> =
    call { SaveItemContinuation(this, oldPassword, newPassword)() }

/** config/country_code: the area codes of the phone login page. */
internal suspend fun CacheStore.eventParams(): ApiResponse<AreaCodeResponse> =
    call { appConfigApi.value.getCountryCodes() }

/** The verification-code requests and the password resets the login tasks send. */
internal suspend fun SettingsHolder.execute(request: SendStringAndIntCall): ApiResponse<SMSCodeResponse> = call { request() }

internal suspend fun SettingsHolder.execute(request: SubmitStringsAndIntCall): ApiResponse<SMSCodeResponse> = call { request() }

internal suspend fun SettingsHolder.execute(request: SubmitFourFieldsCall): ApiResponse<LoginResponse> = call { request() }

internal suspend fun SettingsHolder.execute(request: EmailLoginRequest): ApiResponse<LoginResponse> = call { request() }

internal suspend fun SettingsHolder.execute(request: PhoneLoginRequest): ApiResponse<LoginResponse> = call { request() }

internal suspend fun SettingsHolder.execute(request: ProfileUpdateRequest): ApiResponse<Unit> = call { request() }
