package app.upload

import api2.AwsUploadApi
import app.network.ApiRequestExecutor
import com.cb.httpworker.bean.MultipleFileUpload
import com.cb.httpworker.response.upload.AwsUploadConfig
import com.cb.httpworker.response.upload.UploadResult
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File
import kotlinx.coroutines.async

/**
 * Upload service.
 * Supports:
 * - Multiple file upload with concurrency
 * - Single image upload to a pre-configured URL
 * - Single video upload to a pre-configured URL
 */
object UploadService : ApiRequestExecutor() {

    /**
     * Created on first access, so the factory runs only when a request first needs the client.
     */
    val client: AwsUploadApi by lazy { ServiceKind.AWS_UPLOAD.invoke() as AwsUploadApi }

    /**
     * Upload multiple files with concurrent processing
     *
     * @param files List of files to upload
     * @param scope Coroutine scope for concurrent execution
     * @return UploadResult with list of uploaded URLs
     */
    suspend fun uploadFiles(files: Array<File>, scope: CoroutineScope): UploadResult {
        // Step 1: Get the upload configs for the files
        val detectResp = executeRequest {
            // Each returned config is paired below with the file at the same index.
            DetectUploadType(files)()
        }

        // With no config data, fail before starting any upload.
        val awsConfigs = detectResp.data as List<AwsUploadConfig>?
            ?: return UploadResult.Failure(detectResp.errMsg)

        // Step 2: Upload each file concurrently
        val uploadJobs = awsConfigs.mapIndexed { index, awsConfig ->
            scope.async {
                // Only the first value of each header is sent, and an empty value list throws.
                val headers = awsConfig.header.mapValues { it.value[0] }
                client.uploadFile(headers, awsConfig.uploadUrl, files[index].asRequestBody())
            }.let { MultipleFileUpload(index, it) }
        }

        // Step 3: Wait for the uploads in order, stopping at the first failed one
        val responses = ArrayList<Response<*>>()
        for (job in uploadJobs) {
            // Awaiting in list order keeps responses aligned with awsConfigs indexes. An exception
            // from await is not caught here.
            val result: Response<*> = job.de.await()
            if (!result.isSuccessful) {
                uploadJobs.forEach { it.de.cancel() }
                return UploadResult.Failure(result.message())
            }
            responses.add(result)
        }

        val uploadedUrls = ArrayList<String>()
        responses.forEachIndexed { index, response ->
            if (response.isSuccessful) {
                // responses[i] matches awsConfigs[i], so URLs come back in file order.
                uploadedUrls.add(awsConfigs[index].resUrl)
            }
        }

        return UploadResult.Success(uploadedUrls)
    }

    /**
     * Upload a single file to pre-configured URL
     */
    suspend fun uploadToStorage(file: File, awsConfig: AwsUploadConfig): UploadResult {
        // A file with no extension is sent as image/jpg, e.g. "photo" gives "image/jpg".
        val ext = file.extension.ifEmpty { "jpg" }
        val formData = file.asRequestBody("image/$ext".toMediaType())

        val headers = awsConfig.header.mapValues { it.value[0] }

        return try {
            val r = client.uploadFile(headers, awsConfig.uploadUrl, formData)
            if (r.isSuccessful) {
                UploadResult.Success(listOf(awsConfig.resUrl))
            } else {
                UploadResult.Failure(r.message())
            }
        } catch (e: Exception) {
            // Any exception becomes a Failure, and a null message falls back to "Exception".
            UploadResult.Failure(e.message ?: "Exception")
        }
    }

    /**
     * Upload a single image
     */
    suspend fun uploadImage(file: File): UploadResult {
        val configResponse = executeRequest {
            importFileCall(file)
        }

        val awsConfig = configResponse.data as AwsUploadConfig?
        // A successful call without config data still counts as a failure.
        if (!configResponse.isSuccess() || awsConfig == null) {
            return UploadResult.Failure(configResponse.errMsg)
        }
        return uploadToStorage(file, awsConfig)
    }

    /**
     * Upload a single video
     */
    suspend fun uploadVideo(file: File): UploadResult {
        val configResponse = executeRequest {
            exportFileCall(file)
        }

        val awsConfig = configResponse.data as AwsUploadConfig?
        if (!configResponse.isSuccess() || awsConfig == null) {
            return UploadResult.Failure(configResponse.errMsg)
        }

        // Same flow as uploadToStorage, but "clip" with no extension is sent as video/mp4.
        val ext = file.extension.ifEmpty { "mp4" }
        val formData = file.asRequestBody("video/$ext".toMediaType())

        val headers = awsConfig.header.mapValues { it.value[0] }

        return try {
            val r = client.uploadFile(headers, awsConfig.uploadUrl, formData)
            if (r.isSuccessful) {
                UploadResult.Success(listOf(awsConfig.resUrl))
            } else {
                UploadResult.Failure(r.message())
            }
        } catch (e: Exception) {
            UploadResult.Failure(e.message ?: "Exception")
        }
    }
}
