/*
 * Sends page in the type slot, status 2, and null title and content to handleGuildMember.
 */
package app.upload

suspend fun liveRoomPageCall(roomSource: RoomSource, roomId: String, page: Int): Any? =
    roomSource.guildApi.handleGuildMember(roomId, page, 2, null, null)
