/*
 * Loads one page of recommended rooms through the FeedPager held in viewModel.loaderSecond and
 * emits them as RecommendRoomData.
 */
package app.room

import room.result.RecommendRoomData
import app.upload.FetchGiftInfo
import app.upload.FeedPager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FeedLoadCoroutine(
    private val viewModel: ActionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // loaderSecond must hold a FeedPager, because any other value makes either cast throw.
        val result = (viewModel.loaderSecond.value as FeedPager).execute(
            FetchGiftInfo(viewModel.loaderSecond.value as FeedPager, 1, 4)
        )
        val feedResponse = result.data
        // A missing body or list still emits, with an empty list.
        val roomList = feedResponse?.list ?: emptyList()
        viewModel.emit(RecommendRoomData(roomList))
    }
}
