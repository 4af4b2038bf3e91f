/*
 * Requests the live status for the given live value through a new FeedPager, then removes from the
 * observer's feed adapter every item whose liveId appears in the returned list; with no returned
 * entries the adapter is left untouched.
 */
package app.home.feed

import app.upload.FeedPager
import app.upload.liveServiceStatusCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.list.Feed
import com.cb.httpworker.response.list.LiveListResponse

internal suspend fun FeedRefreshObserver.fetchLiveList(live: String) {
  val repository = FeedPager()
  @Suppress("UNCHECKED_CAST")
  val response = repository.executeRequest {
      liveServiceStatusCall(repository, live) as ApiResponse<*>
  } as ApiResponse<LiveListResponse>
  val liveList = response.data?.list ?: emptyList()
  val adapter = feedAdapter
  if (liveList.isNotEmpty()) {
    // Drop the returned entries from a copy of the current items, then publish the copy.
    val items = ArrayList(adapter.items)
    items.removeAll { liveList.contains((it as Feed).liveId) }
    adapter.setItems(items)
  }
}
