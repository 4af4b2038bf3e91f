/*
 * Answers an incoming PK invitation from an ApplyPKMessage by calling fetchLivePkInfoCall inside
 * pkController.config.execute. The callback receives the raw response before any state changes, so
 * it runs whether or not the call succeeded. On success, an acceptance clears the sender's refusal
 * count, records them as currentApplicant and publishes the returned data to pkModel. A successful
 * refusal only updates rejectCounts.
 */
package app.room

import com.cb.httpworker.response.ApiResponse
import com.sysaro.live.message.model.ApplyPKMessage
import com.sysaro.live.model.ApplyPkUserModel
import app.upload.fetchLivePkInfoCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.cb.httpworker.response.live.LivePKModel

class ApplyPkCoroutine(
    private val pkController: PkViewModel,
    private val message: ApplyPKMessage,
    private val accept: Boolean,
    private val callback: (ApiResponse<FrontUserInfo>) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = pkController.config.execute {
            // The invite id falls back to an empty string when the message lacks one. The PK id is
            // sent only when accepting, and becomes "0" when refusing or when pkModel holds no
            // pkInfo.
            fetchLivePkInfoCall(
                pkController.config,
                message.pk_invite_id ?: "",
                accept,
                if (accept) pkController.pkModel.value?.pkInfo?.pkId ?: "0" else "0"
            )
        }
        callback(response)

        if (response.isSuccess()) {
            if (accept) {
                // A missing user_id makes the empty string the key for both rejectCounts and the
                // new applicant.
                pkController.rejectCounts.remove(message.user_id ?: "")
                pkController.currentApplicant = ApplyPkUserModel(message.user_id ?: "", message.avatar, message.user_name)
                pkController.pkModel.value = response.data as LivePKModel?
            } else {
                // First refusal stores 0, later ones increment the count
                val userId = message.user_id ?: ""
                val count = pkController.rejectCounts.get(userId)
                if (count == null) {
                    pkController.rejectCounts.put(userId, 0)
                } else {
                    pkController.rejectCounts.put(userId, count + 1)
                }
            }
        }
    }
}
