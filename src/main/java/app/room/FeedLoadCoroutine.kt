package app.room

import room.result.RecommendRoomData
import app.upload.FetchGiftInfo

class FeedLoadCoroutine(private val viewModel: ActionViewModel) {
    suspend fun load() {
        val result = viewModel.loaderSecond.value.execute(
            FetchGiftInfo(viewModel.loaderSecond.value, 1, 4)
        )
        val feedResponse = result.data
        // A failed call or null list still emits, as an empty RecommendRoomData.
        val roomList = feedResponse?.list ?: emptyList()
        viewModel.emit(RecommendRoomData(roomList))
    }
}
