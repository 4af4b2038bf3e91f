/*
 * Invoking forwards the stored string and Long id to roomManageApi.kickOutUser.
 */
package app.upload

class FetchByStringAndLongCall(private val contentApi: ContentApiHolder, private val first: String, private val id: Long) {
    suspend operator fun invoke() = contentApi.roomManageApi.kickOutUser(first, id)
}
