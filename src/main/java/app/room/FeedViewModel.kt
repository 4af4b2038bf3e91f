/*
 * Keeps a paged list of live feeds for one tab, tracks which feed is selected and turns screen
 * events into coroutines. selectFeed publishes the chosen feed, starts loading its room info on
 * roomScope, joins the room as audience and prefetches the next page near the end of the list.
 * fetchFeeds requests a page through feedPager and appends only feeds whose live and anchor are
 * both new. When a non-trending tab adds nothing, it switches to trending from page 1. Room-info
 * jobs can be cancelled on their own, while the other work runs in viewModelScope.
 */
package app.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.ObserverRegistry
import app.ui.base.UiEventBase
import app.ui.base.ViewEvent
import androidx.lifecycle.LifecycleOwner
import app.events2.AppHolder
import app.feedevent.FeedLikeEvent
import app.feedevent.FeedOpenEvent
import app.feedevent.FeedRefreshEvent
import app.feedevent.FeedSelectedEvent
import app.feedevent.FeedShareEvent
import role.LiveRole
import app.scene.FeedTab
import app.upload.CacheStore
import app.upload.ContentApiHolder
import app.upload.FeedPager
import app.upload.FetchGiftBatch
import app.upload.FetchGiftCount
import app.upload.FetchGiftInfo
import app.upload.FetchGiftList
import app.upload.FollowRepository2
import app.upload.LiveRepository
import app.upload.RoomService
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.list.Feed
import com.cb.httpworker.response.list.FeedResponse
import com.cb.httpworker.response.reward.StreamerTaskProgressModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.io.Serializable

class FeedViewModel : ObserverRegistry<UiEventBase, ViewEvent>() {

    val feedRepository = ContentApiHolder()
    val liveRepository = LiveRepository()
    val userRepository = RoomService()
    val followRepository = FollowRepository2()
    @JvmField
    var currentTab = FeedTab.TRENDING
    @JvmField
    val feeds = ArrayList<Feed>()

    @JvmField
    var selectedIndex = -1
    /**
     * Serves the page requests for every tab in requestPage.
     */
    private val feedPager = FeedPager()
    @JvmField
    val selectedFeed = MutableLiveData<Feed>()

    // Scope for loading room info; its child jobs are cancelled when switching feeds
    private val roomScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /** Task progress of the streamer of the current room, refreshed by StreamerProgressPoller. */
    @JvmField
    val feedsLiveData = MutableLiveData<StreamerTaskProgressModel?>()
    /**
     * Page number sent with each request. selectFeed increments it before a prefetch, and
     * fetchFeeds resets it to 1 when it falls back to trending.
     */
    @JvmField
    var pageIndex = 0
    var lastLoadTime = 0L

    @JvmField
    var refreshing = false
    /**
     * Set by appendNewFeeds when a page was empty or added no new feed; fetchFeeds reads it right
     * after appending.
     */
    var endReached = false
    var lastRequestTime = 0L
    val cacheStore = CacheStore()
    @JvmField
    var pendingRefresh = false

    /** Room results go to the live room screen while it is started. */
    fun observeEvents(owner: LifecycleOwner, onEvent: (ViewEvent) -> Unit) = observe(owner, onEvent)

    fun postResult(result: ViewEvent) = emit(result)

    /** Screen events are handled as handleEvent does. */
    fun postEvent(event: ViewEvent) = handleEvent(event)

    /**
     * roomScope is created by hand rather than tied to viewModelScope, so it is cancelled here to
     * stop any room loader still running.
     */
    override fun onCleared() {
        super.onCleared()
        roomScope.cancel()
    }

    /**
     * Cancels only the children of roomScope's SupervisorJob. The scope stays active, so later
     * FeedSelectedEvents can still launch into it.
     */
    fun cancelChildJobs() {
        val job = roomScope.coroutineContext[Job]
        job?.children?.forEach {
            it.cancel()
        }
    }

    /**
     * Returns false with no side effects for an index outside feeds. Otherwise it publishes the
     * feed and handles FeedSelectedEvent, which launches RoomInfoLoader. Only after that does it
     * update selectedIndex and join the room.
     */
    fun selectFeed(index: Int, cancelJob: Boolean): Boolean {

        if (index >= feeds.size || index < 0) return false

        if (cancelJob) {
            cancelChildJobs()
        }
        val selectedFeed1 = feeds[index]
        selectedFeed.setValue(selectedFeed1)

        handleEvent(FeedSelectedEvent(selectedFeed1.liveId))

        selectedIndex = index


        AppHolder.getInstance().joinRoom(selectedFeed1.anchorId, selectedFeed1.liveId, LiveRole.Audience)

        // 如果是倒数3个触发自动加载。
        if (selectedIndex == feeds.size - 3 || selectedIndex == feeds.size - 1) {
            // With 20 feeds, selecting index 17 or 19 bumps pageIndex and fetches, while index 18
            // does not. The flow only wraps the suspend call, and the empty collect is what runs
            // it.
            pageIndex++
            viewModelScope.launch(block = {
                flow<Unit> {
                    fetchFeeds(currentTab)
                }
                    .flowOn(Dispatchers.Main)
                    .collect {
                    }
            })
        }
        return true
    }

    /**
     * Passes false, so room loaders started earlier keep running. At the last feed it returns
     * false.
     */
    fun selectNextFeed(): Boolean {
        val result = selectFeed(selectedIndex + 1, false)
        return result
    }

    /**
     * A new feed is kept only if no existing feed shares its liveId or its anchorId. New feeds are
     * not checked against one another. Example: with existing live 1/anchor A, the new feeds live
     * 2/anchor A and live 3/anchor B leave only live 3 appended.
     */
    private fun appendNewFeeds(newFeeds: List<Feed>) {
        val cacheList1 = feeds.toList()
        val cacheList2 = newFeeds.toList()
        val sameLivIdNewFeed = cacheList2.filter { newLivd ->
            cacheList1.firstOrNull { cachelive ->
                newLivd.liveId == cachelive.liveId
                        || newLivd.anchorId == cachelive.anchorId
            } == null
        }
        feeds.addAll(sameLivIdNewFeed)
        endReached = newFeeds.isEmpty() || sameLivIdNewFeed.isEmpty()
    }

    /**
     * Each tab maps to its own request class, sent with the current pageIndex and a page size of
     * 20. The when is used as an expression, so it must cover every FeedTab.
     */
    private suspend fun requestPage(tab: FeedTab): Serializable {
        val repo = feedPager
        return when (tab) {
            FeedTab.TRENDING -> repo.request(FetchGiftList(repo, pageIndex, 20))

            FeedTab.FOLLOWING -> repo.request(FetchGiftBatch(repo, pageIndex, 20))

            FeedTab.LATEST -> repo.request(FetchGiftCount(repo, pageIndex, 20))

            FeedTab.RECOMMEND -> repo.request(FetchGiftInfo(repo, pageIndex, 20))

        }
    }

    /**
     * A null data or list counts as an empty page and sets endReached. For example, if a FOLLOWING
     * page adds nothing, currentTab becomes TRENDING with pageIndex 1, and that page is appended.
     * A TRENDING tab that runs dry just returns.
     */
    suspend fun fetchFeeds(targetTab: FeedTab) {
        var response = requestPage(targetTab)
        appendNewFeeds((response as ApiResponse<FeedResponse>).data?.list ?: emptyList())
        if (!endReached) return

        // The tab has no new feeds left: continue with trending from its first page
        if (targetTab == FeedTab.TRENDING) return
        else
            pageIndex = 1

        currentTab = FeedTab.TRENDING

        response = requestPage(FeedTab.TRENDING)
        appendNewFeeds((response as ApiResponse<FeedResponse>).data?.list ?: emptyList())
    }


    /**
     * Only FeedSelectedEvent launches on roomScope, so cancelChildJobs affects only room-info
     * loaders. Any other event type is ignored.
     */
    fun handleEvent(event: ViewEvent) {

        when (event) {

            is FeedRefreshEvent -> {
                val delayMillis = 2000L
                viewModelScope.launch(block = {
                    delay(delayMillis)
                })
            }

            is FeedSelectedEvent -> {
                roomScope.launch(
                    block = RoomInfoLoader(
                        this@FeedViewModel,
                        event.liveId
                    )
                )
            }

            is FeedShareEvent -> {
                viewModelScope.launch(
                    block = SubmitRequestTask(
                        this,
                        event.liveId,
                    )
                )
            }

            is FeedLikeEvent -> {
                viewModelScope.launch(
                    block = LeaveRoomCoroutine(
                        this,
                        event
                    )
                )
            }

            is FeedOpenEvent -> {
                viewModelScope.launch(
                    block = PostApiResponseTask(
                        this,
                        event.liveId,
                        event.anchorId,

                        )
                )
            }

            else -> {}
        }
    }
}
