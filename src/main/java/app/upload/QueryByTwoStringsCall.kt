/*
 * Invoking forwards both stored strings, in constructor order, to roomManageApi.closeRoom.
 */
package app.upload

class QueryByTwoStringsCall(private val contentApi: ContentApiHolder, private val first: String, private val second: String) {
    suspend operator fun invoke() = contentApi.roomManageApi.closeRoom(first, second)
}
