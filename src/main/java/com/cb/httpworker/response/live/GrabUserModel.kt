/*
 * Extends User with a grab's time, luck flag and currency, mapped from grab_time and is_lucking.
 */
package com.cb.httpworker.response.live

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User

data class GrabUserModel(
    @SerializedName("grab_time")
     val grabTime: Long = 0,
    @SerializedName("is_lucking")
     val isLucking: Boolean = false,
     val currency: Int = 0
) : User()
