package app.im.request2

import app.queue.IoDispatchers
import event.ConversationsLoaded
import java.util.Collections
import kotlinx.coroutines.withContext

suspend fun publishMessageCoroutine(manager: ConversationListViewModel) {
    // Loading runs on the IO dispatcher. The single result is published as an immutable
    // one-element list.
    val data = withContext(IoDispatchers.io) { loadMessageItemCoroutine() }
    manager.subscribe(ConversationsLoaded(Collections.singletonList(data)))
}
