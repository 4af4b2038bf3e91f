package com.cb.httpworker.response.login

import Q7.b_2
import androidx.annotation.Keep
import com.cb.httpworker.response.user.BanModel

/**
 * Kept from code shrinking; token and userId may be null, so check before use.
 */
@Keep
data class LoginResponse(
    @field:b_2("is_register") val isRegister: Boolean,
    @field:b_2("has_password") val hasPassword: Boolean,
    @field:b_2("token") val token: String?,
    @field:b_2("user_id") val userId: String?,
    override val end_time: Long,
    override val punish_type: Int,
    override val punish_reason: Int
) : BanModel{}
