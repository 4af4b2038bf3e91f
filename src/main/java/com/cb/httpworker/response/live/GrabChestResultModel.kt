/*
 * Holds a chest-grab result, with Gson filling avatar and name from giftUserAvatar and
 * giftUserName.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName

data class GrabChestResultModel(
    val state: Int = 4,
    val currency: Int = 0,
    @SerializedName("giftUserAvatar")
    val avatar: String? = null,
    @SerializedName("giftUserName")
    val name: String? = null,
) {

    override fun toString(): String {
        return "GrabChestResultModel(state=$state, currency=$currency, avatar=$avatar, name=$name)"
    }
}
