/*
 * Fetches level info through the message store and emits it as a LevelInfoResult.
 * LevelInfoCoroutine wraps that call as a block that ignores its scope.
 */
package app.live.viewmodel

import app.result.LevelInfoResult
import app.upload.roomRepoFlagCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.level.LevelInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MessageViewModel.levelInfoCoroutine() {
    val s = messageStore.executeRequest { roomRepoFlagCall(messageStore) as ApiResponse<*> }

    val levelInfo = s.data as LevelInfo?
    if (levelInfo != null) {
        emit(LevelInfoResult(levelInfo))
    }
}

/** [levelInfoCoroutine] as a coroutine block, the form in which the view model launches it. */
class LevelInfoCoroutine(
    private val viewModel: MessageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.levelInfoCoroutine()
}
