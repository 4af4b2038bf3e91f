/*
 * Wraps the room gift ranking; list is nullable, so callers must handle null too.
 */
package com.cb.httpworker.response.room

data class RoomGiftRankResponse(
    val list: List<RoomGiftRankUser>?,
)
