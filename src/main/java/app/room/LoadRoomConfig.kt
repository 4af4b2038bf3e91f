package app.room

import com.cb.httpworker.response.room.RoomConfig
import kotlinx.coroutines.CoroutineScope
import room.result.RecentRoomConfig
import app.upload.FetchPkState

class LoadRoomConfig(private val viewModel : FileConversionViewModel) :
    suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(queue: CoroutineScope) {


        // An event is sent only when the response carries a config; failures and empty data send
        // nothing.
        val result = viewModel.progressTracker.execute(
            FetchPkState(viewModel.progressTracker)
        )

        (result.data as RoomConfig?)?.also {
            viewModel.sendEvent(RecentRoomConfig(it))
        }
    }


}
