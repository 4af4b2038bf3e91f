package app.upload

/** One page of the users the current user follows. */
class FollowListCall(private val holder: StreamHolder, private val page: Int, private val pageSize: Int) {
    suspend operator fun invoke() = holder.api.getFollowList(page, pageSize)
}
