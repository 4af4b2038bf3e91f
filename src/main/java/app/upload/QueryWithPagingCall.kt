/*
 * Invoking forwards two strings, then page and size, unchanged and in order, to
 * roomManageApi.createRoom.
 */
package app.upload

class QueryWithPagingCall(private val contentApi: ContentApiHolder, private val first: String, private val second: String, private val page: Int, private val size: Int) {
    suspend operator fun invoke() = contentApi.roomManageApi.createRoom(first, second, page, size)
}
