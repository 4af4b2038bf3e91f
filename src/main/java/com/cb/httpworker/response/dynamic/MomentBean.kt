/*
 * Holds one moment parsed from JSON, where Gson maps the snake_case keys to properties, plus
 * client-side translation state that the Translatable interface reads and writes. Fields inherited
 * from User, such as uid, are exposed through userId.
 */
package com.cb.httpworker.response.dynamic

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User
import com.cb.httpworker.response.translate.Translatable

data class MomentBean(
        val id: String,
        val content: String,
        @SerializedName("comment_count")
        val commentCount: String,
        @SerializedName("like_count")
        var likeCount: String,
        @SerializedName("times")
        val times: Long?,
        val images: List<String>?,
        @SerializedName("is_follow")
        val isFollow: Boolean,
        @SerializedName("is_like")
        var isLike: Boolean,
        @JvmField var translateText: String? = null,
        @JvmField var showTranslate: Boolean = false,
        var lang: String? = null,
        @JvmField var shouldTranslate: Boolean
) : User(), Translatable {
    override fun getTranslateText() = translateText
    override fun setTranslateText(translateText: String?) { this.translateText = translateText }
    override fun getShowTranslate() = showTranslate
    override fun setShowTranslate(showTranslate: Boolean) { this.showTranslate = showTranslate }
    override fun getShouldTranslate() = shouldTranslate
    override fun setShouldTranslate(shouldTranslate: Boolean) { this.shouldTranslate = shouldTranslate }
    /**
     * Reads uid from the User superclass, and its type is inferred from that.
     */
    val userId
        get() = uid

}
