/*
 * Loads the host level task list through the game store and emits a HostLevelTaskList each time it
 * runs as a coroutine block.
 */
package app.live.viewmodel

import app.result.HostLevelTaskList
import app.upload.roomRepoLoadCall
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.cb.httpworker.response.level.HostLevelTaskResponse

class HostLevelTaskJob(private val viewModel: GameViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val list = (viewModel.gameStore.executeRequest { roomRepoLoadCall(viewModel.gameStore) as ApiResponse<*> }
            .data as HostLevelTaskResponse?)
            ?.list
        // This emits even when the data or its list is null, so observers can receive
        // HostLevelTaskList(null), unlike the level info job.
        viewModel.emit(HostLevelTaskList(list))
    }
}
