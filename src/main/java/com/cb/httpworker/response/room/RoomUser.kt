/*
 * Room member extending User with a score and a mutable seat-invite flag.
 */
package com.cb.httpworker.response.room

import com.cb.httpworker.response.User

data class RoomUser(
    val score: Long = 0,
    var is_seat_inviting: Boolean = false
) : User()
