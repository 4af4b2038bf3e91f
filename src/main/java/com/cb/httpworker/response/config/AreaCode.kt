/*
 * Pairs a country with its area code; both are nullable, so either may be missing.
 */
package com.cb.httpworker.response.config

import com.google.gson.annotations.SerializedName
data class AreaCode(
    val country:String?,
    @SerializedName("area_code") val areaCode:String?
)
