/*
 * Sends the liked moment's id, converted to Int, through the view model's repo as a
 * LoadItemContinuation, then publishes a LikeResult pairing the response with the original item.
 */
package app.dynamic

import app.dynamic.result.LikeResult
import app.moments.LikeMoment
import app.moments.MomentAction
import app.upload.LoadItemContinuation

class MomentDetailAction2(
    private val viewModel: DynamicListViewModel,
    private val action: MomentAction
) {
    suspend fun invokeSuspend() {
        val repo = viewModel.repo
        val response = repo.request(
            LoadItemContinuation(repo, (action as LikeMoment).item.id.toInt())
        )
        val momentBean = (action as LikeMoment).item
        viewModel.subscribe(LikeResult(response, momentBean))
    }
}
