/*
 * Models one Gson-parsed chest, plus client-side clock anchors and grabbed/shown flags.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName
import android.os.SystemClock

data class ChestItemModel(
    @SerializedName(value = "chest_token",alternate = ["token"]) val token: String? = null,
    @SerializedName("expire_time") val expireTime: Long = 0,
    @SerializedName("create_time") val createTime: Long = 0
) {
    var systemTime: Long = 0
    var localTime: Long = 0
    /**
     * Adds the monotonic time elapsed since localTime to systemTime, so set both together first.
     */
    fun currentSystemTime(): Long {
        return systemTime + (SystemClock.elapsedRealtime() - localTime)
    }

    var grabed: Boolean = false
    var showed: Boolean = false
    fun getCountDownTime(): Long {
        // Subtracts 30,000 (3 * 1000 * 10) from expireTime.
        return expireTime - 3 * 1000 * 10
    }
}
