package app.upload

/** Tells the backend that the current user left the live (userLeaves). */
class ChannelLeaveRequest(private val service: LiveRoomApiHolder, private val liveId: String) {
    suspend operator fun invoke() = service.api.reportUserLeave(liveId)
}
