package app.room

import kotlinx.coroutines.CoroutineScope
import room.result.FollowUserSuccess

class RoomEventRequest(private val viewModel: ActionViewModel, private val roomId: Long) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(queue: CoroutineScope) {

        val apiResponse = viewModel.loaderThird.value.followUser(roomId)

        // The event is sent whatever the outcome, with the full response for listeners to check.
        viewModel.sendEvent(FollowUserSuccess(roomId, apiResponse))
    }


}
