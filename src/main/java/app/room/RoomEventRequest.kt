/*
 * Follows roomId through the FollowRepository held in loaderThird and emits FollowUserSuccess with
 * the id and the raw response.
 */
package app.room

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import room.result.FollowUserSuccess
import app.upload.FollowRepository

class RoomEventRequest(private val viewModel: ActionViewModel, private val roomId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(queue: CoroutineScope) {

        val apiResponse = (viewModel.loaderThird.value as FollowRepository).followUser(roomId)

        // This is emitted whatever the response says, so listeners must inspect the response for
        // failure.
        viewModel.emit(FollowUserSuccess(roomId, apiResponse))
    }


}
