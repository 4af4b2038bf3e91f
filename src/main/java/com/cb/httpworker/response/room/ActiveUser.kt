package com.cb.httpworker.response.room

import json.JsonName
import com.cb.httpworker.response.User

/**
 * Adds the is_follow flag to the fields inherited from User.
 */
data class ActiveUser(
    @JsonName("is_follow")
    var isFollow: Boolean
) : User()
