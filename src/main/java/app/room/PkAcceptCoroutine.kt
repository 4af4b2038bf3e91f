/*
 * Calls loadByKeyCall for the target user and hands the response to the callback. On success it
 * records that user, with the given avatar and name, as the applicant. Callers run it through the
 * suspend accept method.
 */
package app.room

import com.cb.httpworker.response.ApiResponse
import com.sysaro.live.model.ApplyPkUserModel
import app.upload.loadByKeyCall

class PkAcceptCoroutine(
    private val pkController: PkViewModel,
    private val targetUserId: String,
    private val callback: (ApiResponse<FrontUserInfo>) -> Unit,
    private val avatar: String,
    private val userName: String
) {
    suspend fun accept() {
        val response = pkController.config.execute {
            loadByKeyCall(pkController.config, targetUserId)
        }
        // The callback sees failures too, because it runs before the success check.
        callback(response)

        if (response.isSuccess()) {
            // The same model instance goes to both the LiveData and currentApplicant.
            val model = ApplyPkUserModel(targetUserId, avatar, userName)
            pkController.applicant.value = model
            pkController.currentApplicant = model
        }
    }
}
