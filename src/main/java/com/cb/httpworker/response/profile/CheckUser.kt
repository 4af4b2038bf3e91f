package com.cb.httpworker.response.profile

import Q7.b_2
import com.cb.httpworker.bean.Gender

/**
 * Only age is mutable; userId, name, avatar and country may be null.
 */
data class CheckUser(
    @b_2("user_id")
    val userId: String?,
    val name: String?,
    val avatar: String?,
    var age: Int,
    val gender: Gender,
    @b_2("user_level")
    val userLevel: Int,
    @b_2("country_code")
    val country: String?,
)
