/*
 * Sends a dismiss for the moment id in a DismissMoments event. The response is discarded and
 * nothing is published.
 */
package app.dynamic

import app.moments.DismissMoments
import app.moments.MomentAction

/**
* 不感兴趣 coroutine
*/
class StringActionCoroutine(
    private val event: MomentAction, private val viewModel: HomeListViewModel
) {
    suspend fun run() {
        val moment = event as DismissMoments
        viewModel.repository.dismissMoments(moment.momentsId)
    }
}
