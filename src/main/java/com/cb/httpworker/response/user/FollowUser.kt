/*
 * Extends User with one read-only flag read from JSON key is_my_fans.
 */
package com.cb.httpworker.response.user

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User

data class FollowUser(
    @SerializedName("is_my_fans")
    val myFans: Boolean
) : User()
