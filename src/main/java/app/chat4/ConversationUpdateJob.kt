package app.chat4

import com.cb.im.sdk.model.IConversationInfo
import androidx.lifecycle.MutableLiveData
import com.cb.im.sdk.model.IMConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import kotlin.coroutines.Continuation

/**
 * Publishes a changed conversation list: the conversations that changed get their names, covers
 * and live state from the repository's info fetcher (one request for all their ids), then go into
 * the list as it is published by then, most recent first (IMConversation's order). Jobs publish
 * one at a time, in the order the changes came: the list handed in was built from what was
 * published when the change came, and an earlier job still fetching would be overwritten by it.
 * Launched from Java as a coroutine block; the continuation argument is the launch placeholder
 * and stays unused.
 */
class ConversationUpdateJob(
    private val repository: ConversationRepository,
    private val changed: List<IMConversation>,
    @Suppress("UNUSED_PARAMETER") conversations: MutableList<IMConversation>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = publishing.withLock {
        val ids = JSONArray()
        changed.mapNotNull { it.targetId }.forEach { ids.put(it) }
        if (ids.length() > 0) {
            // A failed lookup keeps the conversations' basic info (id and SDK name).
            val infos: List<IConversationInfo> = try {
                repository.fetcher.getConversationInfo(ids)
            } catch (e: Exception) {
                emptyList()
            }
            val byId = infos.associateBy { it.convId }
            for (conversation in changed) {
                byId[conversation.targetId]?.let { conversation.conversationInfo = it }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val published = repository.conversations as MutableLiveData<List<IMConversation>>
        val conversations = ArrayList(published.value.orEmpty())
        for (conversation in changed) {
            val at = conversations.indexOfFirst { it.targetId == conversation.targetId }
            if (at < 0) conversations.add(conversation) else conversations[at] = conversation
        }
        conversations.sort()
        published.value = conversations
    }

    private companion object {
        val publishing = Mutex()
    }
}
