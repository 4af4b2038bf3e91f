/*
 * Ends the room with the given roomId through the LiveRepository held in viewModel.loaderFirst,
 * and emits the returned data as FinishRoomData.
 */
package app.room

import room.result.FinishRoomData
import services.FinishRoomCall
import app.upload.LiveRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FinishRoomCoroutine(
    private val viewModel: ActionViewModel,
    private val roomId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loaderFirst must hold a LiveRepository, because any other value makes the cast throw.
        val result = (viewModel.loaderFirst.value as LiveRepository).execute(
            FinishRoomCall(viewModel.loaderFirst.value as LiveRepository, roomId)
        )
        val data = result.data
        // A failed call, or one with null data, emits nothing.
        if (result.isSuccess() && data != null) {
            viewModel.emit(FinishRoomData(data))
        }
    }
}
