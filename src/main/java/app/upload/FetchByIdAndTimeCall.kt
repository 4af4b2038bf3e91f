/*
 * Invoking passes the stored id and time unchanged to roomManageApi.cancelBanSpeak.
 */
package app.upload

class FetchByIdAndTimeCall(private val contentApi: ContentApiHolder, private val id: String, private val time: Long) {
    suspend operator fun invoke() = contentApi.roomManageApi.cancelBanSpeak(id, time)
}
