/*
 * Gson fills sent from the JSON key score as a string; extending User requires User to be open.
 */
package com.cb.httpworker.response.room

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User

data class RoomGiftRankUser(
    @SerializedName("score") val sent: String,
) : User()
