/*
 * Invoking calls userInfoApi.reportUser with id, reasonId, both strings (null becomes empty) and a
 * fixed last argument 1.
 */
package app.upload

class SubmitWithTypeOneCall(private val reportApi: StreamHolder, private val id: Long, private val reasonId: Int, private val first: String?, private val second: String?) {
    suspend operator fun invoke() = reportApi.userInfoApi.reportUser(id, reasonId, first ?: "", second ?: "", 1)
}
