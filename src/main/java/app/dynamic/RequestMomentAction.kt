/*
 * Handles a DeleteMoments action by sending its id, as Int, through the view model's repo as a
 * FetchIntValueByKey, then publishes only the success flag and error message.
 */
package app.dynamic

import app.dynamic.result.DeleteActionResult
import app.moments.DeleteMoments
import app.moments.MomentAction
import app.upload.FetchIntValueByKey

class RequestMomentAction(
    private val viewModel: DynamicListViewModel,
    private val event: MomentAction
) {
    suspend fun invokeSuspend() {
        val repo = viewModel.repo
        val response = repo.request(
            FetchIntValueByKey(repo, (event as DeleteMoments).momentsId.toInt())
        )
        viewModel.subscribe(DeleteActionResult(response.isSuccess(), response.errMsg))
    }
}
