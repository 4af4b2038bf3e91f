package app.upload

/** Follows the user. */
class FollowRequest(private val holder: FollowRepository, private val userId: Long, private val source: String? = null) {
    suspend operator fun invoke() = holder.api.followUser(userId)
}
