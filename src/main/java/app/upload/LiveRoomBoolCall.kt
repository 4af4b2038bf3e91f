package app.upload

/**
 * Passes roomId, the start and end bounds and enabled straight to getRoomOnlineRank, returning its
 * result.
 */
suspend fun liveRoomBoolCall(
    liveRepository: LiveRepository,
    roomId: String,
    start: Int,
    end: Int,
    enabled: Boolean,
): Any? =
    liveRepository.roomInfoApi.getRoomOnlineRank(roomId, start, end, enabled)
