package app.upload

/**
 * Suspend call that gets the relation status of a user.
 */
class SyncStampContinuation(
    val repository: FollowRepository,
    val userId: Long
) : suspend () -> Any? {
    /**
     * userId is passed unchanged to getRelationStatus on each invoke.
     */
    override suspend fun invoke(): Any? = repository.relationApi.getRelationStatus(userId)
}
