package app.im.request2

import kotlinx.coroutines.Dispatchers
import app.state.ListDataState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.Collections
import kotlinx.coroutines.withContext

suspend fun publishMessageCoroutine(manager: ConversationListener) {
    // Loading runs on the IO dispatcher. The single result is published as an immutable
    // one-element list.
    // FollowNotifyLoader reads the cached follow notification (the list's one item).
    @Suppress("UNCHECKED_CAST")
    val data = withContext(Dispatchers.IO, FollowNotifyLoader(2, null) as suspend CoroutineScope.() -> Any?)
    manager.subscribe(ListDataState(Collections.singletonList(data)))
}

/**
 * Loads the conversation list's follow-notification item and posts it to the list's view model.
 * Launched from Java as a coroutine block; the continuation argument is the launch placeholder and
 * stays unused.
 */
class PublishMessageCoroutine(
    private val manager: ConversationListener,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        publishMessageCoroutine(manager)
    }
}
