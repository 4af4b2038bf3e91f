package com.cb.httpworker.response.user

import Q7.b_2
import com.cb.httpworker.response.User

/**
 * fansCount and isFollow are var, so they can change in place; sent carries the "score" tag.
 */
data class UserInfoCard(
    @b_2("fans_count")
    var fansCount: Int,
    @b_2("following_count")
    val followCount: Int,
    val earning: String,
    @b_2("score")
    val sent: String,
    @b_2("is_follow")
    var isFollow: Boolean,
    @b_2("is_contract")
    val isContract: Boolean,
    @b_2("live_id")
    val liveId: String? = null
) : User()
