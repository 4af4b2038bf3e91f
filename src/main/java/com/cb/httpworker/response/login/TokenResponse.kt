/*
 * Holds a new token and user id decoded by Gson, with the same punishment fields and BanModel
 * delegation as LoginResponse.
 */
package com.cb.httpworker.response.login

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.cb.httpworker.response.user.BanModel

@Keep
data class TokenResponse(
    @field:SerializedName("new_token") val newToken: String ,
    @field:SerializedName("user_id") val userId: String?,
    @JvmField val end_time: Long,
    @JvmField val punish_type: Int,
    @JvmField val punish_reason: Int
) : BanModel {
    /**
     * As in LoginResponse, these getters only return the unannotated fields, whose JSON keys match
     * their own names.
     */
    override fun getEnd_time() = end_time
    override fun getPunish_type() = punish_type
    override fun getPunish_reason() = punish_reason
    /**
     * The reason key and ban state are delegated to BanModel's default implementations.
     */
    override fun getReasonKey(): String = BanModel.DefaultImpls.getReasonKey(this)
    override fun isBan() = BanModel.DefaultImpls.isBan(this)
}
