package app.person.ui

import live.room.ui.ViewHelper

import app.flow.ToastUtils
import app.upload.RoomMapSyncCall
import com.sysaro.person.page.HelpFeedbackActivity
import java.util.HashMap
class PostFeedbackCoroutine(
    private val activity: HelpFeedbackActivity,
    private val photos: List<*>,
    private val problem: String,
) {

    suspend operator fun invoke() {
        val uploadResult = activity.uploadPhotos(photos)
        // The second value is the failure text. The dialog is closed here because the return skips
        // the later dismiss.
        if (!uploadResult.first) {
            ToastUtils.show(activity, uploadResult.second)
            activity.getLoadingDialog().dismiss()
            return
        }

        val repository = activity.get_personRepository()
        val uploadedPhotos = uploadResult.third
        val params = HashMap<String, Any?>()
        params["problem"] = problem
        // The photos key is sent only when some photos were uploaded; the problem text is always
        // sent.
        if (uploadedPhotos != null && uploadedPhotos.isNotEmpty()) {
            params["photos"] = uploadedPhotos.joinToString(",")
        }
        val response = repository.execute(
            RoomMapSyncCall(
                repository = repository,
                params = params,
            )
        )
        // Closed before the toast, whatever the outcome.
        activity.getLoadingDialog().dismiss()
        ToastUtils.show(
            activity,
            if (response.isSuccess()) {
                ViewHelper.resolveI18nString("posted_successfully", "posted_successfully")
            } else {
                response.getErrMsg()
            }
        )
        // On failure the page stays open.
        if (response.isSuccess()) {
            activity.supportFinishAfterTransition()
        }
    }
}
