/*
 * Wraps a server reply parsed by Gson: an error code, a message, an optional typed payload and a
 * message key. The helper methods sort the code into success, ban or forced logout, where zero
 * alone means success.
 */
package com.cb.httpworker.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiResponse<T> @JvmOverloads constructor(
    @SerializedName("error_code")
    val errCode: Int,
    @SerializedName("error_message")
    val errMsg: String,
    val data: T? = null,
    @SerializedName("error_msg_key")
    val errMsgKey: String? = null,
) : Serializable {

    companion object {
        const val USER_STATUS_EXCEPTION = 34  //账号异常
        const val TOKEN_INVALID = 10001 //token失效

        const val LOGIN_ON_OTHER_DEVICE = 33 //账号在其他设备登录

        // Error codes that force the user to log out
        private val kickOutCode = arrayOf(
            LOGIN_ON_OTHER_DEVICE,
            USER_STATUS_EXCEPTION,
            TOKEN_INVALID
        )

        const val BAN = 2404000
        const val BAN1 = 2404001
        const val BAN2 = 2404002

    }

    fun isSuccess(): Boolean = errCode == 0

    fun isBan(): Boolean = errCode == BAN || errCode == BAN1 || errCode == BAN2

    fun hasApiResponseIsNetErr(): Boolean = !isSuccess()

    /**
     * Returns true only for a successful reply with a null or empty list, so an empty result is
     * not mistaken for an error.
     */
    fun hasApiResponseIsEmpty(list: List<*>?): Boolean {
        return if (isSuccess()) {
            (list == null || list.isEmpty())
        } else false
    }

    /**
     * Codes 33, 34 and 10001 force a logout.
     */
    fun shouldKickOut() = kickOutCode.contains(errCode)
}
