package app.upload

/** room/live/oneClickFollowAll: follows everyone shown at the end of the live liveId. */
class RoomStatusCall(private val contentApi: ContentApiHolder, private val liveId: String) {
    suspend operator fun invoke() = contentApi.roomManageApi.followAll(liveId)
}
