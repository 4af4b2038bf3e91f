package com.cb.httpworker.response.user

import app.annotation.JsonField
import com.cb.httpworker.response.User

/**
 * Unlike FansUser.eachFollow, myFans is a val and cannot change after construction.
 */
data class FollowUser(
    @JsonField("is_my_fans")
    val myFans: Boolean
) : User()
