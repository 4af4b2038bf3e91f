package app.room

import kotlinx.coroutines.CoroutineScope
import room.result.FollowAllUserResult
import app.upload.RoomStatusCall

class ReportSuccessRequest(
    private val viewModel: ActionViewModel,
    private val roomId: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(queue: CoroutineScope) {

        val result = viewModel
            .loaderFourth
            .value
            .execute(RoomStatusCall(viewModel.loaderFourth.value, roomId))


        // Only the success flag reaches listeners, so the response body and error message are
        // dropped.
        viewModel.sendEvent(FollowAllUserResult(result.isSuccess))
    }


}
