/*
 * Gson response model carrying a user id and its share link.
 */
package com.cb.httpworker.response.invite

import com.google.gson.annotations.SerializedName
data class ShareInviteData(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("link_url")
    val linkUrl: String
)
