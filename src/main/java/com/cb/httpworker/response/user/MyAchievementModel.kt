package com.cb.httpworker.response.user

import app.annotation.JsonField

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for this
 * class.
 */
data class MyAchievementModel(
    @JsonField("achievement_type")
    val achievementType: Int = 0,
    @JsonField("describe_i18n_key")
    val describeI18nKey: String? = null,
    @JsonField("disable_icon")
    val disableIcon: String? = null,
    @JsonField("expire_at")
    val expireAt: Int = 0,
    val icon: String? = null,
    @JsonField("light_up")
    val lightUp: Boolean = false,
    @JsonField("name_i18n_key")
    val nameI18nKey: String? = null
)
