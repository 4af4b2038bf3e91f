/*
 * Carries the sign-in overview, mapping snake_case JSON keys through SerializedName; the day list
 * may be null.
 */
package com.cb.httpworker.response.profile

import com.google.gson.annotations.SerializedName

data class SignInListResponse(
    @SerializedName("today_state")
    val todayState: Boolean, //签到状态
    @SerializedName("already_signin_day")
    val alreadySignInDay: String, //已签到天数
    val list: List<SignIn>?,//签到列表
)
