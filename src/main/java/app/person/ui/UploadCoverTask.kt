/*
 * Uploads a recorded video with a cover image extracted from it, behind a blocking dialog. The
 * cover is optional: if extraction or the image upload fails, the video still goes up without a
 * cover extra. Only a successful video upload sets the activity result, with the cover and video
 * URLs as extras, and finishes. A failed upload toasts its error. UploadCoverTask wraps the call
 * as a coroutine block.
 */
package app.person.ui

import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import live.room.ui.ViewHelper
import app.upload.UploadService
import app.flow.ToastUtils
import com.cb.httpworker.response.upload.UploadResult
import com.sysaro.person.page.StreamerRecordVideoActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StreamerRecordVideoActivity.uploadCover(videoFile: File) {
    ViewHelper.showFragmentDialog(this)
    val coverImage: File? = withContext(Dispatchers.IO, VideoCoverExtractor(this, videoFile, null) as suspend CoroutineScope.() -> File?)
    val intent = Intent()
    if (coverImage != null) {
        val imageResult = UploadService.uploadImage(coverImage)
        if (imageResult is UploadResult.Success) {
            // firstOrNull stores a null extra when the upload returns no URL.
            intent.putExtra("cover", imageResult.fileUrl.firstOrNull())
        }
    }
    val videoResult = UploadService.uploadVideo(videoFile)
    if (videoResult is UploadResult.Failure) {
        ToastUtils.showToastCharSequence(this, videoResult.error)
    } else if (videoResult is UploadResult.Success) {
        ToastUtils.showToastCharSequence(this, ViewHelper.resolveI18nString("exchange19", "exchange19"))
        val videoUrl = videoResult.fileUrl.firstOrNull()
        setResult(-1, intent.putExtra("data", videoUrl))
        finish()
    }
    // Reached on both outcomes, so the dialog is also dismissed after a failure.
    ViewHelper.dismissFragmentDialog(this)
}

/** Runs uploadCover as a coroutine block. */
class UploadCoverTask(private val activity: StreamerRecordVideoActivity, private val videoFile: File) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.uploadCover(videoFile)
}
