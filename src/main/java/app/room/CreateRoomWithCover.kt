/*
 * Creates a live room after settling its cover image. A local file is uploaded first and its first
 * returned URL is used; otherwise the given coverUrl is used. The room request then goes through
 * fileLoader. Every outcome reaches listeners through viewModel.emit as a failure or success
 * event, not as a return value.
 */
package app.room

import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.CreateRoomResult
import com.cb.httpworker.response.upload.UploadResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import room.result.CreateLiveRoomFailure
import room.result.CreateLiveRoomSuccess
import app.upload.QueryWithPagingCall
import app.upload.UploadService

class CreateRoomWithCover(private val coverUrl: String?,private val coverFile: File?, private val viewModel : FileConversionViewModel, private val nickname: String, private val levelRequirement: Int, private val categoryId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(queue: CoroutineScope) {

        // The file takes precedence, and coverUrl is used when coverFile is null.
        val finalCoverUrl = coverFile ?.let { file ->
                when(val upload = UploadService.uploadImage(file)){
                    is UploadResult.Failure -> {
                        viewModel.emit(CreateLiveRoomFailure(ApiResponse<Any>(errCode = -1, errMsg = upload.error, data = null)))
                        // This returns from invoke itself, not just from the lambda, so no room
                        // request follows a failed upload.
                        return
                    }

                    is UploadResult.Success -> {
                        upload.fileUrl[0]
                    }
                }

            }
            ?:coverUrl
        // A null or an empty URL both stop here with errCode -1, before the room request is sent.
        if (finalCoverUrl.isNullOrEmpty()){
            viewModel.emit(CreateLiveRoomFailure(ApiResponse<Any>(errCode = -1, errMsg = "cover is null", data = null)))
            return
        }

        val result = viewModel.fileLoader.execute(
            QueryWithPagingCall(
                viewModel.fileLoader,
                nickname,
                finalCoverUrl,
                levelRequirement,
                categoryId
            )
        )

        val event = if (result.isSuccess()){
            CreateLiveRoomSuccess(result.data as CreateRoomResult?)
        }
        else{
            // The whole failed response is wrapped, so listeners get whatever code and message it
            // carries.
            CreateLiveRoomFailure(result)
        }

        viewModel.emit(event)
    }


}
