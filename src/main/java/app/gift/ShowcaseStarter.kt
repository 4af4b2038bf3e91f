/*
 * Suspend block that collects the DownloadViewModel event flow from the fragment into a
 * GiftGroupUpdater built from the fragment and 2.
 */
package app.gift

import app.live.support.GiftGroupUpdater
import app.live.viewmodel2.DownloadViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's event flow for the gift panel. */
class ShowcaseStarter(
    private val fragment: GiftPanelFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = start()

    /**
     * collect suspends until the flow completes or the coroutine is cancelled, so start does not
     * return while collection is running.
     */
    suspend fun start() {
        (fragment.viewModelLazy.value as DownloadViewModel).eventFlow.collect(GiftGroupUpdater(fragment, 2))
    }
}
