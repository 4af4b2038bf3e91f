package com.cb.httpworker.response.dynamic

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User

/**
 * A like, comment or reply on one of the user's moments. The notifier's uid, name and avatar come
 * from User; times is in seconds, and imageUrl is the moment's first image, if any.
 */
data class DynamicNotification(
        val content: String?,
        val times: Long,
        @SerializedName("image_url")
        val imageUrl: String?,
) : User()
