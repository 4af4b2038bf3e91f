package app.gift

import app.live.support.GiftGroupUpdater

/** Collects the view model's event flow for the gift panel. */
class ShowcaseStarter(private val fragment: GiftPanelFragment) {
    suspend fun start() {
        // Suspends here until the event flow completes or this coroutine is cancelled.
        fragment.viewModelLazy.value.eventFlow.collect(GiftGroupUpdater(fragment, 2))
    }
}
