/*
 * Requests an SMS code for a phone number and code type, posting an SmsCodeResult to the view
 * model.
 */
package app.login2

import login.SmsCodeResult
import app.upload.SendStringAndIntCall

/**
 * 手机号获取验证码
 */
class SmsCodeRequestTask(
    private val viewModel: LoginViewModel,
    private val phone: String,
    private val codeType: Int
) {
    suspend operator fun invoke() {
        val vm = viewModel
        val response = vm.settings.execute(SendStringAndIntCall(vm.settings, phone, codeType))
        // Without response data, the remaining duration falls back to 0.
        val leftDuration = response.data?.nextLeftDuration ?: 0
        vm.postResult(SmsCodeResult(leftDuration, response.errMsgKey, response.isSuccess()))
    }
}
