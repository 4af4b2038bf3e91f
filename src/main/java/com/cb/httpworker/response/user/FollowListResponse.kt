/*
 * Wraps a list of FollowUser entries, where the list itself may be null.
 */
package com.cb.httpworker.response.user

data class FollowListResponse(
    val list: List<FollowUser>?
)
