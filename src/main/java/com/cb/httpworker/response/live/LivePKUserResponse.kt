/*
 * Holds a nullable user list that defaults to empty.
 */
package com.cb.httpworker.response.live

import com.cb.httpworker.response.User

data class LivePKUserResponse(val list: List<User>? = emptyList())
