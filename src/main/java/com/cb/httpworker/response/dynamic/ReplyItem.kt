package com.cb.httpworker.response.dynamic

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User
import com.cb.httpworker.response.translate.Translatable
import com.cb.httpworker.response.user.BanModel

/**
 * Equality and copy see only these constructor values, not User fields; showTranslate and
 * shouldTranslate have no default, so every caller must pass them.
 */
data class ReplyItem(
        @SerializedName("comment_id")
        val commentId: Int?,
        val content: String?,
        val id: Int?,
        val times: Long?,
        override var translateText: String? = null,
        var lang: String? = null,
        override var showTranslate: Boolean,
        override var shouldTranslate: Boolean,
        override val end_time: Long,
        override val punish_type: Int,
        override val punish_reason: Int,
) : User(), Translatable, BanModel
