package com.cb.httpworker.response.login

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.cb.httpworker.response.user.BanModel

/**
 * newToken is non-null here, while userId may still be null.
 */
@Keep
data class TokenResponse(
    @field:SerializedName("new_token") val newToken: String ,
    @field:SerializedName("user_id") val userId: String?,
    override val end_time: Long,
    override val punish_type: Int,
    override val punish_reason: Int
) : BanModel{}
