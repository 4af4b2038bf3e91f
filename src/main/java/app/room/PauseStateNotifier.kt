/*
 * Fetches feeds for the view model's current tab, then tells the callback whether more remain:
 * true when endReached is false after the fetch.
 */
package app.room

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PauseStateNotifier(
    private val viewModel: FeedViewModel,
    private val callback: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentTabTypeInfo = viewModel.currentTab
        viewModel.fetchFeeds(currentTabTypeInfo)
        callback(!viewModel.endReached)
    }
}
