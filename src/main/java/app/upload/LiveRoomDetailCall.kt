/*
 * Returns the getLiveSessionReport result for roomId as Any?, with no further processing.
 */
package app.upload

suspend fun liveRoomDetailCall(liveRepository: LiveRepository, roomId: String): Any? =
    liveRepository.roomInfoApi.getLiveSessionReport(roomId)
