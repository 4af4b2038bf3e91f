package app.room

import room.result.FinishRoomData
import services.FinishRoomCall

class FinishRoomCoroutine(private val viewModel: ActionViewModel, private val roomId: String) {
    suspend fun finish() {
        val result = viewModel.loaderFirst.value.execute(
            FinishRoomCall(viewModel.loaderFirst.value, roomId)
        )
        val data = result.data
        // Emits only when the call succeeded and returned data; failures are silent.
        if (result.isSuccess && data != null) {
            viewModel.emit(FinishRoomData(data))
        }
    }
}
