/*
 * Shows a loading state, fetches users for the recent chat targets and the followed users, then
 * merges them into totalList with chat entries first. It then clears the loading state and calls
 * setData. The results are appended to the activity's existing lists without clearing them first.
 * The class wraps the suspend function as a coroutine block.
 */
package app.search

import com.app.global.StateType
import com.sysaro.search.activity.InviteAgentBySearchActivity
import app.upload.FetchViewerAll
import app.upload.FetchViewerByName
import app.upload.SearchRepository

suspend fun loadSearchListJob(activity: InviteAgentBySearchActivity) {
    activity.viewBinding.stateLayout.setState(StateType.LOADING)

    val repository = SearchRepository()

    val imConversations = activity.conversationList
    // With a null conversationList or no non-null targetIds this is null or empty, and the chat
    // request is skipped.
    val userIds = imConversations?.mapNotNull { it.targetId }?.joinToString(",")

    if (!userIds.isNullOrEmpty()) {
        val chatRes = repository.execute(FetchViewerByName(repository, userIds))

        val chatData = chatRes.data
        chatData?.list?.let { activity.chatList.addAll(it) }
    }

    val followRes = repository.execute(FetchViewerAll(repository))
    val followData = followRes.data
    followData?.list?.let { activity.followList.addAll(it) }

    // Chat users keep their order and are not deduplicated among themselves. Followed users are
    // added only when their userId is not already in totalList, so chat [u1,u2] and follow [u2,u3]
    // give [u1,u2,u3].
    activity.totalList.addAll(activity.chatList)

    // add followed users that are not already in the list
    activity.followList.forEach { fullerModel ->
        if (activity.totalList.none { item -> item.userId == fullerModel.userId }) {
            activity.totalList.add(fullerModel)
        }
    }

    activity.viewBinding.stateLayout.setState(StateType.NONE)

    activity.setData()
}

/** Loads the recent-chat and followed lists, launched from Java as a coroutine block; the continuation argument is unused. */
class LoadSearchListJob(
    private val activity: InviteAgentBySearchActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadSearchListJob(activity)
}
