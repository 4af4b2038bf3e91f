/*
 * Calls checkGuildApply for roomId with a fixed second argument of 3.
 */
package app.upload

suspend fun liveRoomStringCall(roomSource: RoomSource, roomId: String): Any? =
    roomSource.guildApi.checkGuildApply(roomId, 3)
