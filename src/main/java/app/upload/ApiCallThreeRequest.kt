package app.upload

/** room/live/cancelAdmin: takes the admin role of the live liveId from userId. */
class ApiCallThreeRequest(private val contentApi: ContentApiHolder, private val liveId: String, private val userId: Long) {
    suspend operator fun invoke() = contentApi.roomManageApi.cancelAdmin(liveId, userId)
}
