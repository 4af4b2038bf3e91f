/*
 * Invoking calls roomManageApi.checkTalk with no arguments and returns its result.
 */
package app.upload

class LoadNoArgCall(private val contentApi: ContentApiHolder) {
    suspend operator fun invoke() = contentApi.roomManageApi.checkTalk()
}
