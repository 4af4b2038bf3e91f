/*
 * Pairs a user's in-room status with a text reason for it.
 */
package com.cb.httpworker.response.room

import com.cb.httpworker.bean.UserInRoomStatus

data class ChannelStatus(val status: UserInRoomStatus, val reason: String)
