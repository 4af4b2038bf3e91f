/*
 * Carries a user's id, name, avatar, age, gender, level and country, read by Gson from snake_case
 * JSON keys.
 */
package com.cb.httpworker.response.profile

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.bean.Gender

/**
 * Age is the only mutable property; the country_code key fills country.
 */
data class CheckUser(
    @SerializedName("user_id")
    val userId: String?,
    val name: String?,
    val avatar: String?,
    var age: Int,
    val gender: Gender,
    @SerializedName("user_level")
    val userLevel: Int,
    @SerializedName("country_code")
    val country: String?,
)
