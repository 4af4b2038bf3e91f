/*
 * Fetches the room configuration through progressTracker and, when the response carries one, emits
 * it as RecentRoomConfig.
 */
package app.room

import com.cb.httpworker.response.room.RoomConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import room.result.RecentRoomConfig
import app.upload.FetchPkState

class LoadRoomConfig(private val viewModel : FileConversionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(queue: CoroutineScope) {


        val result = viewModel.progressTracker.execute(
            FetchPkState(viewModel.progressTracker)
        )

        (result.data as RoomConfig?)?.also {
            // Null data emits nothing, so listeners get no event for a failed or empty fetch.
            viewModel.emit(RecentRoomConfig(it))
        }
    }


}
