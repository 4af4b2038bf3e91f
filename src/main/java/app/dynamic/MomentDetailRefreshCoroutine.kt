/*
 * Sends a like for the item in a LikeMoment event, using its id as an Int. It publishes the
 * response together with that item as a LikeResult.
 */
package app.dynamic

import app.dynamic.result.LikeResult
import app.moments.LikeMoment
import app.moments.MomentAction

/**
 * 点赞 coroutine
 */
class MomentDetailRefreshCoroutine(
    private val event: MomentAction, private val viewModel: HomeListViewModel
) {
    suspend fun run() {
        val moment = event as LikeMoment
        val resp = viewModel.repository.getItemLike(moment.item.id.toInt())
        viewModel.subscribe(LikeResult(resp, moment.item))
    }
}
