/*
 * Loads paged user lists for one room, choosing among four repository calls by the UiPage tab, and
 * turns room actions from the UI into coroutines. fetchData and refreshData reset the shared page
 * counter to 1. loadData advances the counter and steps it back on a network error. All three send
 * the list, as a ListResult inside an OtherLayoutState, to removeObserver. handleState runs apart
 * from this and touches no page state.
 */
package app.room

import app.events2.AppHolder
import app.ui.base.UiEventBase
import app.upload.ContentApiHolder
import app.upload.LiveRepository
import androidx.lifecycle.viewModelScope
import app.model.UiPage
import intents.ScrollHost
import intents.UserCardIntent
import intents.UserProfileIntent
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.app.global.OtherLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.RoomUserResponse
import kotlinx.coroutines.launch
import room.result.ListResult

class RoomUserViewModel:BaseViewModel() {

    private val repository= LiveRepository()
    val pageState = ContentApiHolder()
    /**
     * The page last requested; all three loaders share it, so a fetch or refresh in the middle of
     * paging starts over at 1.
     */
    private var page=1
    /**
     * Every request asks for 20 rows per page, whatever the tab.
     */
    private val pageSize=20

    /**
     * The empty check comes before the network-error check, so a response meeting both gives
     * EmptyState rather than NetErrorLayoutState.
     */
    private fun getResultState(response: ApiResponse<RoomUserResponse>):LayoutState{
        val list = (response.data as RoomUserResponse?)?.list
        return if (response.hasApiResponseIsEmpty(list)){
            EmptyState.INSTANCE
        }else if (response.hasApiResponseIsNetErr()){
            NetErrorLayoutState.INSTANCE
        }else{
            NormalLayoutState.INSTANCE
        }
    }

    /**
     * The admin, mute and kick-out pages send ScrollHost, UserProfileIntent and UserCardIntent; any other event is ignored. Each
     * action runs in viewModelScope and is cancelled when the ViewModel is cleared.
     */
    override fun handleState(event: UiEventBase){
        when(event){
            is ScrollHost->{
                // Each launch hands this ViewModel plus the event's liveId and uid to the
                // coroutine block built for that intent.
                viewModelScope.launch(block = ApiCallThreeCoroutine(this, event.liveId, event.uid))
            }
            is UserProfileIntent->{
                viewModelScope.launch(block = ApiCallTwoCoroutine(this, event.liveId, event.uid))
            }
            is UserCardIntent->{
                viewModelScope.launch(block = ApiCallOneCoroutine(this, event.liveId, event.uid))
            }
        }
    }

    /**
     * param is an array holding the target key at index 0 and the UiPage at index 1. A null
     * or empty array, a blank key or a missing tab type gives EmptyState without a request.
     */
    override suspend fun fetchData(param: Any?): Any{
        // A null param returns EmptyState before any request is made; a non-null value that is not
        // an array fails the cast.
        val target = param as Array<*>? ?: return EmptyState.INSTANCE
        if (target.isEmpty())return EmptyState.INSTANCE
        val targetKey = target[0] as String?
        val tabType = target[1] as UiPage?
        if (targetKey.isNullOrEmpty()||tabType == null)return EmptyState.INSTANCE
        // Resetting here drops any progress made by loadData, so the next loadData asks for page
        // 2.
        page=1
        val response = when(tabType){
            UiPage.Online ->{
                // Only the Online tab also passes whether AppHolder reports the app as live.
                repository.fetchGuardians(targetKey,page,pageSize,AppHolder.getInstance().isLive())
            }
            UiPage.Admin ->{
                repository.fetchOnSeat(targetKey,page,pageSize)
            }
            UiPage.Mute ->{
                repository.fetchBlockList(targetKey,page,pageSize)
            }
            UiPage.KickOut ->{
                repository.fetchFollowList(targetKey,page,pageSize)
            }
        }
        // The page sent with the tab here is always 1.
        removeObserver(OtherLayoutState(ListResult(page,tabType,response.data?.list)))
        return getResultState(response)
    }

    override suspend fun loadData(param: Any?): Any{
        // Unlike fetchData, unusable input here yields NormalLayoutState rather than EmptyState,
        // and the page counter stays as it was.
        val target = param as Array<*>? ?: return NormalLayoutState.INSTANCE
        if (target.isEmpty())return NormalLayoutState.INSTANCE
        val targetKey = target[0] as String?
        val tabType = target[1] as UiPage?
        if (targetKey.isNullOrEmpty()||tabType == null)return NormalLayoutState.INSTANCE
        val response = when(tabType){
            UiPage.Online ->{
                // Pre-increment: with page at 1, this requests page 2 and keeps 2 as the current
                // page before the response is known.
                repository.fetchGuardians(targetKey,++page,pageSize,AppHolder.getInstance().isLive())
            }
            UiPage.Admin ->{
                repository.fetchOnSeat(targetKey,++page,pageSize)
            }
            UiPage.Mute ->{
                repository.fetchBlockList(targetKey,++page,pageSize)
            }
            UiPage.KickOut ->{
                repository.fetchFollowList(targetKey,++page,pageSize)
            }
        }
        // The page number sent here is the incremented one, even when the request failed.
        removeObserver(OtherLayoutState(ListResult(page,tabType,response.data?.list)))
        // Rolling back on a network error lets the next loadData retry the same page: page 1,
        // request 2 fails, page returns to 1, the next call requests 2 again.
        if (response.hasApiResponseIsNetErr()) page--
        return NormalLayoutState.INSTANCE
    }

    override suspend fun refreshData(param: Any?): Any{
        val target = param as Array<*>? ?: return EmptyState.INSTANCE
        if (target.isEmpty())return EmptyState.INSTANCE
        val targetKey = target[0] as String?
        val tabType = target[1] as UiPage?
        if (targetKey.isNullOrEmpty()||tabType == null)return EmptyState.INSTANCE
        // refreshData follows the same steps as fetchData, including this reset to the first page.
        page=1
        val response = when(tabType){
            UiPage.Online ->{
                repository.fetchGuardians(targetKey,page,pageSize,AppHolder.getInstance().isLive())
            }
            UiPage.Admin ->{
                repository.fetchOnSeat(targetKey,page,pageSize)
            }
            UiPage.Mute ->{
                repository.fetchBlockList(targetKey,page,pageSize)
            }
            UiPage.KickOut ->{
                repository.fetchFollowList(targetKey,page,pageSize)
            }
        }
        removeObserver(OtherLayoutState(ListResult(page,tabType,response.data?.list)))
        return getResultState(response)
    }
}
