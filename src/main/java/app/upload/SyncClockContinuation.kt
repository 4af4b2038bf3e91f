package app.upload

/**
 * Suspend call that follows a user through the relation API.
 */
class SyncClockContinuation(
    val repository: FollowRepository,
    val userId: Long
) : suspend () -> Any? {
    /**
     * Invoking twice sends followUser twice, and no result is kept here.
     */
    override suspend fun invoke(): Any? = repository.relationApi.followUser(userId)
}
