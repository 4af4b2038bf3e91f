package app.live.viewmodel

import app.result.HostLevelInfoResult
import app.upload.RoomRepoAwaitCall
import com.cb.httpworker.response.level.HostLevelInfo

class HostLevelInfoJob (private val viewModel: GameViewModel) {
   /**
    * Null data sends no event at all.
    */
   suspend fun run(){
        (viewModel.gameStore.query(query = RoomRepoAwaitCall(viewModel.gameStore))
            .data as HostLevelInfo?)
            ?.let { viewModel.handleEvent( result = HostLevelInfoResult(it)) }
    }
}
