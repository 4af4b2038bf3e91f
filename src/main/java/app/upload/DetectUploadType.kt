/*
 * Asks the upload client for batch upload configs, typed by the first file's extension alone and
 * listing every file name comma-joined.
 */
package app.upload

import com.cb.httpworker.bean.FileType
import java.io.File
import java.util.Locale

class DetectUploadType(private val files: Array<File>) {
    /**
     * Needs at least one file; "A.JPG" lowercases to "jpg", so IMAGE.
     */
    suspend operator fun invoke() = UploadService.client.getBatchUploadConfigs(
        when (files[0].extension.lowercase(Locale.ROOT)) {
            "png", "jpg", "bmp", "gif", "jpeg", "webp" -> FileType.IMAGE
            "mp3", "wav", "ogg", "m4a", "flac" -> FileType.AUDIO
            "mp4", "avi", "mov", "wmv", "flv", "mkv" -> FileType.VIDEO
            else -> FileType.OTHER
        }.type,
        files.map { it.name }.joinToString(",")
    )
}
