/*
 * Uploads the file at index to the config's upload URL with its headers, and returns an error
 * Response for any exception the upload call throws instead of rethrowing it.
 */
package app.upload

import com.cb.httpworker.response.upload.AwsUploadConfig
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

class UploadFileWithConfig(
    private val files: Array<File>,
    private val index: Int,
    private val config: AwsUploadConfig
) {
    suspend operator fun invoke(): Response<*> {
        // The type is always image/ plus the extension, or jpg when there is none: "clip.mp4"
        // gives image/mp4.
        val mimeType = "image/" + files[index].extension.ifEmpty { "jpg" }
        // Only the first value of each header is sent
        val map = LinkedHashMap<String, String>()
        // An empty value list here throws, and outside the try below.
        for (entry in config.header.entries) map[entry.key] = entry.value[0]
        val body = files[index].asRequestBody(mimeType.toMediaType())
        return try {
            val plugin = UploadService.client.uploadFile(map, config.uploadUrl, body)
            plugin
        } catch (e: Exception) {
            e.printStackTrace()
            // HTTP failures keep their status code; any other exception becomes 500 with an empty
            // body.
            val code = if (e is HttpException) e.code() else 500
            Response.error<Any>(code, "".toResponseBody())
        }
    }
}
