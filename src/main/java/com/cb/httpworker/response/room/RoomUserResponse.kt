/*
 * Wraps a nullable list of RoomUser entries from a room-user response.
 */
package com.cb.httpworker.response.room

data class RoomUserResponse(val list: List<RoomUser>?)
