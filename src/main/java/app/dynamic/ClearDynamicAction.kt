/*
 * Handles a DismissMoments action by sending its moment id through the view model's shared repo as
 * a FetchIndexContinuation; no result is published.
 */
package app.dynamic

import app.moments.DismissMoments
import app.moments.MomentAction
import app.upload.FetchIndexContinuation

class ClearDynamicAction(
    private val viewModel: DynamicListViewModel,
    private val action: MomentAction
) {
    suspend fun invokeSuspend() {
        val deleteMomentRepo = viewModel.repo
        deleteMomentRepo.request(FetchIndexContinuation(deleteMomentRepo, (action as DismissMoments).momentsId))
    }
}
