package app.im.request2

import app.dispatch3.DimensionUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.im.request.ReqUserRelation
import app.chat.event.RelationStatusEvent
import app.im.data.GoodsViewModel
import com.cb.httpworker.response.user.RelationStatus

suspend fun fetchRelationStatusCoroutine(info: ReqUserRelation, viewModel: MessageViewModel) {
    if (info.userId.isEmpty()) return
    // Only an empty id is rejected. toLong throws NumberFormatException on a non-numeric id.
    val response = (viewModel.groupService.value as GoodsViewModel).userFollowedStatus(info.userId.toLong())
    response.data?.let {
        if (response.isSuccess()) {
            viewModel.postState(RelationStatusEvent(it as RelationStatus))
        }
    }
}

/**
 * Posts the relation to the chat peer (a ReqUserRelation) to the chat view model. Launched from
 * Java as a coroutine block; the continuation argument is the launch placeholder and stays unused.
 */
class FetchRelationStatusCoroutine(
    private val info: DimensionUtils,
    private val viewModel: MessageViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchRelationStatusCoroutine(info as ReqUserRelation, viewModel)
    }
}
