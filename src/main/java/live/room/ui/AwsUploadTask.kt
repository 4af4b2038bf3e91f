/*
 * Uploads the file at the given path through UploadService with the given config, then clears the
 * uploader's stored config once the suspending upload returns.
 */
package live.room.ui

import app.upload.UploadService
import com.cb.httpworker.response.upload.AwsUploadConfig
import java.io.File

class AwsUploadTask(
    private val filePath: String,
    private val uploadConfig: AwsUploadConfig,
    private val owner: ScreenShotUploader
) {
    suspend fun run() {
        val file = File(filePath)
        val result = UploadService.uploadToStorage(file, uploadConfig)
        owner.uploadConfig = null
    }
}
