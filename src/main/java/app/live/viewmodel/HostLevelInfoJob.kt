/*
 * Fetches host level info through the game store and emits it as a HostLevelInfoResult, but only
 * when the response carries data.
 */
package app.live.viewmodel

import app.result.HostLevelInfoResult
import app.upload.roomRepoAwaitCall
import com.cb.httpworker.response.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.cb.httpworker.response.level.HostLevelInfo

class HostLevelInfoJob (private val viewModel: GameViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

   /**
    * The data cast is nullable, so a null payload skips the emit, while a payload of another type
    * fails the cast.
    */
   suspend fun run(){
        (viewModel.gameStore.executeRequest { roomRepoAwaitCall(viewModel.gameStore) as ApiResponse<*> }
            .data as HostLevelInfo?)
            ?.let { viewModel.emit(HostLevelInfoResult(it)) }
    }
}
