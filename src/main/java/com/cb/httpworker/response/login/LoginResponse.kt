package com.cb.httpworker.response.login

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.cb.httpworker.response.user.BanModel

/**
 * Kept from code shrinking; token and userId may be null, so check before use.
 */
@Keep
data class LoginResponse(
    @field:SerializedName("is_register") val isRegister: Boolean,
    @field:SerializedName("has_password") val hasPassword: Boolean,
    @field:SerializedName("token") val token: String?,
    @field:SerializedName("user_id") val userId: String?,
    override val end_time: Long,
    override val punish_type: Int,
    override val punish_reason: Int
) : BanModel{}
