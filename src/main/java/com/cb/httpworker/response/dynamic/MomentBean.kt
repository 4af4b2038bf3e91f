package com.cb.httpworker.response.dynamic

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User
import com.cb.httpworker.response.translate.Translatable

/**
 * Equality, hashCode and copy cover only constructor fields; inherited User fields such as uid are
 * ignored.
 */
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
        override var translateText: String? = null,
        override var showTranslate: Boolean = false,
        var lang: String? = null,
        override var shouldTranslate: Boolean
) : User(), Translatable {
    /**
     * Reads the inherited uid on each access rather than storing it.
     */
    val userId
        get() = uid

}
