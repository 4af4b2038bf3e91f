package app.upload

/** Lifts the current user's block of the user. */
class UnblockRequest(private val holder: FollowRepository, private val userId: Long, private val source: String? = null) {
    suspend operator fun invoke() = holder.api.cancelBlock(userId)
}
