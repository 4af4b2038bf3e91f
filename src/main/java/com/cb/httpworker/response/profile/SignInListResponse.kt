package com.cb.httpworker.response.profile

import Q7.b_2

/**
 * Only list is nullable; todayState and alreadySignInDay must always be supplied.
 */
data class SignInListResponse(
    @b_2("today_state")
    val todayState: Boolean, //签到状态
    @b_2("already_signin_day")
    val alreadySignInDay: String, //已签到天数
    val list: List<SignIn>?,//签到列表
)
