/*
 * When hadContent is true, waits REFRESH_MIN_INTERVAL_MS before dispatching RefreshEvent(null) to
 * the fragment's FeedViewModel; otherwise it dispatches at once.
 */
package app.home.feed

import app.dynamic.FeedViewModel
import com.app.global.RefreshEvent
import kotlinx.coroutines.delay

internal suspend fun FollowFeedFragment.clearDelayed(hadContent: Boolean) {
  if (hadContent) {
    delay(FeedRefreshObserver.REFRESH_MIN_INTERVAL_MS)
  }
  (viewModel as FeedViewModel).dispatchEvent(RefreshEvent(null))
}
