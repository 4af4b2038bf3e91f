package app.chat4

import com.cb.im.sdk.model.IConversationInfo
import androidx.lifecycle.MutableLiveData
import com.cb.im.sdk.model.IMConversation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import kotlin.coroutines.Continuation

/**
 * Publishes a changed conversation list: the conversations that changed get their names, covers
 * and live state from the repository's info fetcher (one request for all their ids), then the
 * whole list goes out most recent first (IMConversation's order). Launched from Java as a
 * coroutine block; the continuation argument is the launch placeholder and stays unused.
 */
class ConversationUpdateJob(
    private val repository: ConversationRepository,
    private val changed: List<IMConversation>,
    private val conversations: MutableList<IMConversation>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
            for (conversation in conversations) {
                byId[conversation.targetId]?.let { conversation.conversationInfo = it }
            }
        }
        conversations.sort()
        @Suppress("UNCHECKED_CAST")
        val published = repository.conversations as MutableLiveData<List<IMConversation>>
        published.value = ArrayList(conversations)
    }
}
