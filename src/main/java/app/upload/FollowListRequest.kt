package app.upload

/**
 * Suspend call that fetches one page of the users the current user follows.
 */
class FollowListRequest(
    val holder: StreamHolder,
    val page: Int,
    val pageSize: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = holder.api.getFollowList(page, pageSize)
}
