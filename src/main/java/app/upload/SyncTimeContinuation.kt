package app.upload

/**
 * Suspend call that passes a user id and a string to the relation API.
 */
class SyncTimeContinuation(
    val repository: FollowRepository,
    val userId: Long,
    val value: String
) : suspend () -> Any? {
    /**
     * setBlock receives userId and value exactly as stored here.
     */
    override suspend fun invoke(): Any? = repository.relationApi.setBlock(userId, value)
}
