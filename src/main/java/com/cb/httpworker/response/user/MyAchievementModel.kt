/*
 * Gson model for one achievement: its type, i18n keys for name and description, two icons, expiry
 * and lit state.
 */
package com.cb.httpworker.response.user

import com.google.gson.annotations.SerializedName
/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class MyAchievementModel(
    @SerializedName("achievement_type")
    val achievementType: Int = 0,
    @SerializedName("describe_i18n_key")
    val describeI18nKey: String? = null,
    @SerializedName("disable_icon")
    val disableIcon: String? = null,
    @SerializedName("expire_at")
    val expireAt: Int = 0,
    val icon: String? = null,
    @SerializedName("light_up")
    val lightUp: Boolean = false,
    @SerializedName("name_i18n_key")
    val nameI18nKey: String? = null
)
