package app.upload

/** Asks the backend for a fresh RTC token for the live (renewRtcToken). */
class RtcTokenRequest(private val service: LiveRoomApiHolder, private val liveId: String) {
    suspend operator fun invoke() = service.api.renewRtcToken(liveId)
}
