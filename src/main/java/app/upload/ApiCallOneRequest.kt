package app.upload

/** room/live/cancelKickOutUser: lets the kicked-out user userId back into the live liveId. */
class ApiCallOneRequest(private val contentApi: ContentApiHolder, private val liveId: String, private val userId: Long) {
    suspend operator fun invoke() = contentApi.roomManageApi.cancelKickOut(liveId, userId)
}
