/*
 * Extends User with a seat's id, index and microphone state.
 */
package com.cb.httpworker.response.live

import com.cb.httpworker.response.User

data class SeatUserModel(
    val seat_id: Int = 0,
    var mic_enabled: Int = 1,
    val seat_index: Int = 0
) : User()
