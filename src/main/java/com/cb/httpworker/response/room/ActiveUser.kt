/*
 * Extends User with a follow flag read from the JSON key is_follow.
 */
package com.cb.httpworker.response.room

import com.google.gson.annotations.SerializedName
import com.cb.httpworker.response.User

data class ActiveUser(
    @SerializedName("is_follow")
    var isFollow: Boolean
) : User()
