package app.live.viewmodel

import app.upload.FetchRoomState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun EventViewModel.simpleApiCoroutine() {
    // The response is discarded, and nothing is emitted whatever the outcome.
    eventStore.execute(FetchRoomState(eventStore))
}

/** [simpleApiCoroutine] as a coroutine block, the form in which the view model launches it. */
class SimpleApiCoroutine(
    private val viewModel: EventViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.simpleApiCoroutine()
}
