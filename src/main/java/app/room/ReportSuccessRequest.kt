/*
 * Sends a RoomStatusCall for roomId through the ContentApiHolder in loaderFourth, then emits
 * FollowAllUserResult with only the success flag.
 */
package app.room

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import room.result.FollowAllUserResult
import app.upload.RoomStatusCall
import app.upload.ContentApiHolder

class ReportSuccessRequest(
    private val viewModel: ActionViewModel,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(queue: CoroutineScope) {

        // loaderFourth.value must be a ContentApiHolder or the cast throws; the same instance both
        // executes the call and is passed into it.
        val result = (viewModel
            .loaderFourth
            .value as ContentApiHolder)
            .execute(RoomStatusCall(viewModel.loaderFourth.value as ContentApiHolder, roomId))


        viewModel.emit(FollowAllUserResult(result.isSuccess()))
    }


}
