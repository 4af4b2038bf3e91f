package app.dynamic

import app.dynamic.result.DeleteActionResult
import app.moments.DeleteMoments
import app.moments.MomentAction
import app.upload.DeleteMomentCall

class RequestMomentAction(
    private val viewModel: DynamicListViewModel,
    private val event: MomentAction
) {
    /**
     * Needs a DeleteMoments event. The success flag and error message are emitted in every case.
     */
    suspend fun invokeSuspend() {
        val repo = viewModel.repo
        val response = repo.request(
            DeleteMomentCall(repo, (event as DeleteMoments).momentsId.toInt(), null)
        )
        viewModel.emitResult(DeleteActionResult(response.isSuccess, response.errMsg))
    }
}
