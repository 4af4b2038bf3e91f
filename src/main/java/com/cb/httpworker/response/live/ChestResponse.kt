/*
 * Carries a list of chests along with the system_time value.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName

data class ChestResponse(
    val list: List < ChestItemModel >,
    @SerializedName("system_time")
    var systemTime: Long = 0
)
