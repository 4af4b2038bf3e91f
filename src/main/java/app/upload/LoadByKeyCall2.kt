/*
 * Invoking passes the stored key to roomManageApi.followRoom and returns its result.
 */
package app.upload

class LoadByKeyCall2(private val contentApi: ContentApiHolder, private val key: String) {
    suspend operator fun invoke() = contentApi.roomManageApi.followRoom(key)
}
