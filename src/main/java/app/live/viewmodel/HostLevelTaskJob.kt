package app.live.viewmodel

import app.result.HostLevelTaskList
import app.upload.RoomRepoLoadCall
import com.cb.httpworker.response.level.HostLevelTaskResponse

class HostLevelTaskJob(private val viewModel: GameViewModel){
    suspend fun run() {
        val list = (viewModel.gameStore.query(RoomRepoLoadCall(viewModel.gameStore))
            .data as HostLevelTaskResponse?)
            ?.list
        // The event is always sent, with a null list when the response carries no data.
        viewModel.handleEvent( result = HostLevelTaskList(list))
    }
}
