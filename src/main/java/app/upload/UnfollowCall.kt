package app.upload

/** Stops following the user. */
class UnfollowCall(private val holder: FollowRepository, private val userId: Long) {
    suspend operator fun invoke() = holder.api.unfollowUser(userId)
}
