/*
 * One ranking row: a user's id, name and avatar, their income and a gift image URL, where every
 * string may be null.
 */
package com.cb.httpworker.response.product

import com.google.gson.annotations.SerializedName

data class GiftRankModel(
    @SerializedName("user_id") val userId: String?,
    @SerializedName("user_name") val userName: String?,
    val avatar: String?,
    val income: Int,
    @SerializedName("gift_image_url") val giftImageUrl: String?
)
