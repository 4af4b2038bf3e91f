package app.upload

/** One page of the current user's fans. */
class FansListCall(private val holder: StreamHolder, private val page: Int, private val pageSize: Int) {
    suspend operator fun invoke() = holder.api.getFansList(page, pageSize)
}
