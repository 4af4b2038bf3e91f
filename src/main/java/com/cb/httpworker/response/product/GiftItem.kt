/*
 * Describes one gift as parsed by Gson, with its price, ratios, lock state and an optional
 * resource file. fileName joins id and update time with the extension cut from fileUrl, so id 7,
 * time 100 and a URL ending in "a.svga" give "7_100.svga".
 */
package com.cb.httpworker.response.product

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class GiftItem(
    val id: Int,
    @SerializedName("gift_name")  val giftName: String,
    @SerializedName("gift_name_key")  val giftNameKey: String,
    @SerializedName("gift_image_url")  val giftImg: String,
    @SerializedName("current_price") val giftPrice: String,
    @SerializedName("last_update_time") val lastUpdateTime: Long = 0,
    @SerializedName("file_url") val fileUrl: String? = null,
    @SerializedName("is_lock") val isLock: Boolean = false,
    val level: Int = 0,
    var num: Int = 0,
    @SerializedName("event_badge") val eventBadge: String? = null,
    @SerializedName("category") val category: GiftCategory,
    @SerializedName("rebate_ratio") val rebateRatio: Float,
    @SerializedName("income_ratio") val incomeRatio: Float,
    @SerializedName("is_chest") val isChest: Boolean = false
) {
    // id, update time and the extension taken from the file URL
    val fileName: String
        get() = "${id}_${lastUpdateTime}${fileUrl?.let { url -> url.lastIndexOf(".").takeIf { it >= 0 }?.let { url.substring(it) } } ?: ""}"

    /**
     * False when fileUrl is null or empty, or equals the one fixed URL checked here; any other
     * value, even one without an extension, counts.
     */
    fun hasResource(): Boolean {
        return !TextUtils.isEmpty(fileUrl) && (fileUrl != "https://media-bucket.example/empty")
    }
}
