package app.upload

/**
 * Mutes the user: the live id goes first and the user id second, both unchanged, to banSpeakUser.
 */
class FetchTabTwoCall(private val contentApi: ContentApiHolder, private val liveId: String, private val userId: Long) {
    suspend operator fun invoke() = contentApi.roomManageApi.banSpeakUser(liveId, userId)
}
