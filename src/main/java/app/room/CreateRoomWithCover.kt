package app.room

import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.CreateRoomResult
import com.cb.httpworker.response.upload.UploadResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import room.result.CreateLiveRoomFailure
import room.result.CreateLiveRoomSuccess
import app.upload.QueryWithPagingCall
import app.upload.UploadService

class CreateRoomWithCover(private val coverUrl: String?,private val coverFile: File?, private val viewModel : FileConversionViewModel, private val nickname: String, private val levelRequirement: Int, private val categoryId: Int) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(queue: CoroutineScope) {

        // A local file takes priority over coverUrl; if its upload fails, a failure event is sent
        // and no room is created.
        val finalCoverUrl = coverFile ?.let { file ->
                when(val upload = UploadService.uploadImage(file)){
                    is UploadResult.Failure -> {
                        viewModel.sendEvent(CreateLiveRoomFailure(ApiResponse(code = -1,message = upload.error)))
                        return
                    }

                    is UploadResult.Success -> {
                        // Only the first returned URL is used.
                        upload.fileUrl[0]
                    }
                }

            }
            ?:coverUrl
        // This covers no file with no URL and an empty URL; no create request is sent then.
        if (finalCoverUrl.isNullOrEmpty()){
            viewModel.sendEvent(CreateLiveRoomFailure(ApiResponse(code = -1 , message = "cover is null")))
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

        // Success carries the result data, which may be null; failure carries the whole response.
        val event = if (result.isSuccess){
            CreateLiveRoomSuccess(result.data as CreateRoomResult?)
        }
        else{
            CreateLiveRoomFailure(result)
        }

        viewModel.sendEvent(event)
    }


}
