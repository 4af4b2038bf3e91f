/*
 * Holds a login result decoded by Gson and exposes its punishment fields through the BanModel
 * interface, so callers can check it for a ban like any other BanModel.
 */
package com.cb.httpworker.response.login

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.cb.httpworker.response.user.BanModel

@Keep
data class LoginResponse(
    @field:SerializedName("is_register") val isRegister: Boolean,
    @field:SerializedName("has_password") val hasPassword: Boolean,
    @field:SerializedName("token") val token: String?,
    @field:SerializedName("user_id") val userId: String?,
    @JvmField val end_time: Long,
    @JvmField val punish_type: Int,
    @JvmField val punish_reason: Int
) : BanModel {
    /**
     * end_time, punish_type and punish_reason carry no SerializedName, so their JSON keys follow
     * the field names under Gson's default naming.
     */
    override fun getEnd_time() = end_time
    override fun getPunish_type() = punish_type
    override fun getPunish_reason() = punish_reason
    /**
     * The reason key and ban state come from BanModel's default implementations and are not
     * computed here.
     */
    override fun getReasonKey(): String = BanModel.DefaultImpls.getReasonKey(this)
    override fun isBan() = BanModel.DefaultImpls.isBan(this)
}
