/*
 * While the scope is active, submits a RankRequestParams for the category to the owner's view
 * model and then waits a minute. The first request goes out at once, not after the first wait.
 */
package app.rank.poll

import app.rank.action.RankRequestParams
import app.rank.api.RankViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PeriodicRefreshCoroutine(
    private val owner: RankCategoryFragment,
    private val categoryId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(
        scope: CoroutineScope,
    ) {
        // Re-request the rank list once a minute while the scope is alive
        while (scope.isActive) {
            val state = RankRequestParams(categoryId)
            (owner.`viewModel$delegate`.value as RankViewModel).submit(state)
            // delay can be cancelled, so cancelling the scope ends the loop during the wait.
            delay(60_000L)
        }
    }
}
