/*
 * Forwards roomId with start and end to getRoomMute and returns its result unchanged.
 */
package app.upload

suspend fun liveRoomIntCall(
    liveRepository: LiveRepository,
    roomId: String,
    start: Int,
    end: Int,
): Any? =
    liveRepository.roomInfoApi.getRoomMute(roomId, start, end)
