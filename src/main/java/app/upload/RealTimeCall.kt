package app.upload

/**
 * The live id goes unchanged to getLiveSessionReport, the room's real-time stats.
 */
class RealTimeCall(private val repository: LiveRepository, private val liveId: String) {
    suspend operator fun invoke() = repository.roomInfoApi.getLiveSessionReport(liveId)
}
