/*
 * Requests a verification code using both account and phone plus a code type, posting SmsCodeSent
 * with the remaining duration, error key and success flag.
 */
package app.login2

import login.SmsCodeSent
import app.upload.SubmitStringsAndIntCall

/**
 * 获取验证码（账号 + 手机号）
 */
class SmsCodeRetryTask(
    private val viewModel: LoginViewModel,
    private val account: String,
    private val phone: String,
    private val codeType: Int
) {
    suspend operator fun invoke() {
        val vm = viewModel
        val response = vm.settings.execute(
            SubmitStringsAndIntCall(vm.settings, account, phone, codeType)
        )
        // Null data gives a remaining duration of 0.
        val leftDuration = response.data?.nextLeftDuration ?: 0
        vm.postResult(SmsCodeSent(leftDuration, response.errMsgKey, response.isSuccess()))
    }
}
