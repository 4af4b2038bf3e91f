package app.im.request2

import app.im.request.ReqUserRelation
import app.chat.event.RelationStatusEvent

suspend fun fetchRelationStatusCoroutine(info: ReqUserRelation, viewModel: MessageViewModel) {
    if (info.userId.isEmpty()) return
    // Only an empty id is rejected. toLong throws NumberFormatException on a non-numeric id.
    val response = viewModel.groupService.value.userFollowedStatus(info.userId.toLong())
    response.data?.let {
        if (response.isSuccess) {
            viewModel.postState(RelationStatusEvent(it))
        }
    }
}
