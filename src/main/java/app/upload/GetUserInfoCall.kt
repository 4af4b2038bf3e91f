package app.upload

/**
 * Loads a user's profile card: the user id goes unchanged to getUserInfo.
 */
class GetUserInfoCall(private val holder: StreamHolder, private val userId: Long) {
    suspend operator fun invoke() = holder.userInfoApi.getUserInfo(userId)
}
