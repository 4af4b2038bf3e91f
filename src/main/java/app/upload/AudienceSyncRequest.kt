package app.upload

/** Tells the backend that the current user entered the live as audience (userEnters). */
class AudienceSyncRequest(private val service: LiveRoomApiHolder, private val liveId: String) {
    suspend operator fun invoke() = service.api.reportUserEnter(liveId)
}
