/*
 * Fetches level tasks through the message store and emits their list as a LevelTaskList.
 * LevelTaskCoroutine wraps that call as a block that ignores its scope.
 */
package app.live.viewmodel

import app.result.LevelTaskList
import app.upload.roomRepoCountCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.level.LevelTaskResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MessageViewModel.levelTaskCoroutine() {
    val s = messageStore.executeRequest { roomRepoCountCall(messageStore) as ApiResponse<*> }

    // Unlike the level-info path, a LevelTaskList is emitted even when the payload or its list is
    // null.
    val levelTaskResponse = s.data as LevelTaskResponse?
    val list = levelTaskResponse?.list
    emit(LevelTaskList(list))
}

/** [levelTaskCoroutine] as a coroutine block, the form in which the view model launches it. */
class LevelTaskCoroutine(
    private val viewModel: MessageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.levelTaskCoroutine()
}
