package app.person.ui

import android.content.Intent
import live.room.ui.ViewHelper
import app.upload.UploadService
import app.util.ToastHelper
import com.cb.httpworker.response.upload.UploadResult
import com.sysaro.person.page.StreamerRecordVideoActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StreamerRecordVideoActivity.uploadCover(videoFile: File) {
    ViewHelper.showFragmentDialog(this)
    // A null cover skips the image upload; the video still uploads.
    val coverImage: File? = withContext(Dispatchers.IO, VideoCoverExtractor(this, videoFile))
    val intent = Intent()
    if (coverImage != null) {
        val imageResult = UploadService.uploadImage(coverImage)
        if (imageResult is UploadResult.Success) {
            // "cover" is added only on image success, and only the first URL.
            intent.putExtra("cover", imageResult.fileUrl.firstOrNull())
        }
    }
    val videoResult = UploadService.uploadVideo(videoFile)
    // Any other result type shows no toast and leaves the activity open.
    if (videoResult is UploadResult.Failure) {
        ToastHelper.show(this, videoResult.error)
    } else if (videoResult is UploadResult.Success) {
        ToastHelper.show(this, ViewHelper.resolveI18nString("exchange19", "exchange19"))
        val videoUrl = videoResult.fileUrl.firstOrNull()
        // The same intent returns both "cover" and "data".
        setResult(-1, intent.putExtra("data", videoUrl))
        finish()
    }
    ViewHelper.dismissFragmentDialog(this)
}
