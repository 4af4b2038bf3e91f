package app.im.request2

import kotlinx.coroutines.Dispatchers
import event.ConversationsLoaded
import java.util.Collections
import kotlinx.coroutines.withContext

suspend fun publishMessageCoroutine(manager: ConversationListViewModel) {
    // Loading runs on the IO dispatcher. The single result is published as an immutable
    // one-element list.
    val data = withContext(Dispatchers.IO) { loadMessageItemCoroutine() }
    manager.subscribe(ConversationsLoaded(Collections.singletonList(data)))
}
