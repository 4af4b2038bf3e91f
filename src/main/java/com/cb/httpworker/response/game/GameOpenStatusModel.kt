/*
 * Holds the is_open flag that Gson parses from the response.
 */
package com.cb.httpworker.response.game

import com.google.gson.annotations.SerializedName
data class GameOpenStatusModel(
    @SerializedName("is_open")
    val isOpen: Boolean
)
