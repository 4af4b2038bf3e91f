package com.cb.httpworker.response.dynamic

import com.cb.httpworker.response.User
import com.cb.httpworker.response.translate.Translatable

/**
 * A comment on a moment, with its replies. The commenter's uid, name and avatar come from User;
 * equality and copy see only these constructor values.
 */
data class CommentItem(
        val id: Int?,
        val content: String?,
        val times: Long?,
        val replies: ArrayList<ReplyItem>?,
        @JvmField var translateText: String? = null,
        var lang: String? = null,
        @JvmField var showTranslate: Boolean = false,
        @JvmField var shouldTranslate: Boolean = false,
) : User(), Translatable {
    override fun getTranslateText() = translateText
    override fun setTranslateText(translateText: String?) { this.translateText = translateText }
    override fun getShowTranslate() = showTranslate
    override fun setShowTranslate(showTranslate: Boolean) { this.showTranslate = showTranslate }
    override fun getShouldTranslate() = shouldTranslate
    override fun setShouldTranslate(shouldTranslate: Boolean) { this.shouldTranslate = shouldTranslate }
    /** Whether the reply list is shown expanded; it starts collapsed. */
    var isReplyListShow: Boolean = false
}
