/*
 * Holds one reply parsed from JSON, with its ids, text and time, plus ban details and translation
 * state. It extends User and implements Translatable and BanModel, exposing its @JvmField
 * properties through explicit accessor overrides.
 */
package com.cb.httpworker.response.dynamic

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User
import com.cb.httpworker.response.translate.Translatable
import com.cb.httpworker.response.user.BanModel

data class ReplyItem(
        @SerializedName("comment_id")
        val commentId: Int?,
        val content: String?,
        val id: Int?,
        val times: Long?,
        @JvmField var translateText: String? = null,
        var lang: String? = null,
        @JvmField var showTranslate: Boolean,
        @JvmField var shouldTranslate: Boolean,
        @JvmField val end_time: Long,
        @JvmField val punish_type: Int,
        @JvmField val punish_reason: Int,
) : User(), Translatable, BanModel {
    override fun getEnd_time() = end_time
    override fun getPunish_type() = punish_type
    override fun getPunish_reason() = punish_reason
    /**
     * BanModel's default bodies are reached through its DefaultImpls class, which receives this
     * object, so the reason key and ban check come from those shared defaults.
     */
    override fun getReasonKey(): String = BanModel.DefaultImpls.getReasonKey(this)
    override fun isBan() = BanModel.DefaultImpls.isBan(this)
    override fun getTranslateText() = translateText
    override fun setTranslateText(translateText: String?) { this.translateText = translateText }
    override fun getShowTranslate() = showTranslate
    override fun setShowTranslate(showTranslate: Boolean) { this.showTranslate = showTranslate }
    override fun getShouldTranslate() = shouldTranslate
    override fun setShouldTranslate(shouldTranslate: Boolean) { this.shouldTranslate = shouldTranslate }
}
