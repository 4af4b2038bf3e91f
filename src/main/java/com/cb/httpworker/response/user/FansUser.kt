/*
 * Extends User with one mutable flag read from JSON key is_each_follow.
 */
package com.cb.httpworker.response.user

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User

data class FansUser(
    @SerializedName("is_each_follow") var eachFollow: Boolean
) : User()
