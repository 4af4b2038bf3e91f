/*
 * Deletes the moment from a DeleteMoments event through the view model's repository, converting
 * its id to Int. It publishes the success flag and error message as a DeleteActionResult.
 */
package app.dynamic

import app.dynamic.result.DeleteActionResult
import app.moments.DeleteMoments
import app.moments.MomentAction

/**
* 动态删除 coroutine
*/
class IdStatusCoroutine(
    private val event: MomentAction, private val viewModel: HomeListViewModel
) {
    suspend fun run() {
        val moment = event as DeleteMoments
        val resp = viewModel.repository.deleteMoments(moment.momentsId.toInt())
        viewModel.subscribe(DeleteActionResult(resp.isSuccess(), resp.errMsg))
    }
}
