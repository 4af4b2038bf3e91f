/*
 * When hadContent is true, waits REFRESH_MIN_INTERVAL_MS before dispatching RefreshEvent(null) to
 * the fragment's MomentViewModel; otherwise it dispatches at once.
 */
package app.home.feed

import app.dynamic.MomentViewModel
import com.app.global.RefreshEvent
import kotlinx.coroutines.delay

internal suspend fun LatestFeedFragment.syncDelayed(hadContent: Boolean) {
  if (hadContent) {
    delay(FeedRefreshObserver.REFRESH_MIN_INTERVAL_MS)
  }
  (viewModel as MomentViewModel).dispatchEvent(RefreshEvent(null))
}
