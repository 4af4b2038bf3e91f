/*
 * Submits a help feedback form. Photos are uploaded first, then the problem text and the joined
 * photo references are sent as a map request. A toast reports the outcome, and the screen closes
 * only on success.
 */
package app.person.ui

import kotlinx.coroutines.CoroutineScope
import live.room.ui.ViewHelper

import app.flow.ToastUtils
import app.upload.roomMapSyncCall
import com.sysaro.person.page.HelpFeedbackActivity
import java.util.HashMap
class PostFeedbackCoroutine(
    private val activity: HelpFeedbackActivity,
    private val photos: List<*>,
    private val problem: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uploadResult = activity.uploadPhotos(photos.map { it.toString() })
        // The result's first value is a success flag, the second a message and the third the
        // uploaded references. A failed upload stops before any feedback request is sent.
        if (!uploadResult.first) {
            ToastUtils.showToastCharSequence(activity, uploadResult.second)
            activity.loadingDialog.dismiss()
            return
        }

        val repository = activity._personRepository
        val uploadedPhotos = uploadResult.third
        val params = HashMap<String, Any?>()
        params["problem"] = problem
        // The photos key is left out when nothing was uploaded; two references a and b are sent as
        // "a,b".
        if (uploadedPhotos != null && uploadedPhotos.isNotEmpty()) {
            params["photos"] = uploadedPhotos.joinToString(",")
        }
        val response = repository.request<Any> { roomMapSyncCall(repository, params) }
        // The loading dialog is dismissed both here and on the upload-failure return above.
        activity.loadingDialog.dismiss()
        ToastUtils.showToastCharSequence(
            activity,
            if (response.isSuccess()) {
                ViewHelper.resolveI18nString("posted_successfully", "posted_successfully")
            } else {
                response.errMsg
            }
        )
        if (response.isSuccess()) {
            activity.supportFinishAfterTransition()
        }
    }
}
