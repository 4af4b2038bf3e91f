/*
 * Pairs a nullable list of User objects with an integer offset, so callers must handle a null
 * list.
 */
package com.cb.httpworker.response.user

import com.cb.httpworker.response.User

data class UserListResponse(
    val list: List<User>?,
    val offset: Int
)
