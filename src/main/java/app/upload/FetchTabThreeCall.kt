package app.upload

/**
 * Makes the user a room admin: the live id goes first and the user id second, to setAdmin.
 */
class FetchTabThreeCall(private val contentApi: ContentApiHolder, private val liveId: String, private val userId: Long) {
    suspend operator fun invoke() = contentApi.roomManageApi.setAdmin(liveId, userId)
}
