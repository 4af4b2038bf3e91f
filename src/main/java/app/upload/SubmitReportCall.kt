/*
 * Invoking builds an insertion-ordered map of biz_id (empty string when null), user_id, reason_id
 * and source 2, adds photos and describe only when non-null, then passes it to submitUserReport.
 */
package app.upload

class SubmitReportCall(private val bizId: String?, private val userId: Long, private val reasonId: Int, private val photos: String?, private val describe: String?, private val reportApi: StreamHolder) {
    suspend operator fun invoke() = linkedMapOf<String, Any>("biz_id" to (bizId ?: ""), "user_id" to userId, "reason_id" to reasonId, "source" to 2).apply { photos?.let { this["photos"] = it }; describe?.let { this["describe"] = it } }.let { reportApi.userInfoApi.submitUserReport(it) }
}
