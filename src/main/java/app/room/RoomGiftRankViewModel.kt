/*
 * Loads a room's gift-rank list through LiveRepository with a FetchPkPage request keyed by a
 * string, then maps the response to a layout state. fetchData, loadData and refreshData share the
 * same steps. Each rejects a null or empty key with EmptyState and makes the request. It then
 * hands the list, wrapped in RoomListResult and OtherLayoutState, to removeObserver and returns a
 * state.
 */
package app.room

import app.ui.base.UiEventBase
import app.upload.FetchPkPage
import app.upload.LiveRepository
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.app.global.OtherLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.RoomGiftRankResponse
import room.result.RoomListResult

class RoomGiftRankViewModel:BaseViewModel() {

    private val repository= LiveRepository()

    /**
     * The empty check runs before the network-error check, so a response that meets both gives
     * EmptyState; every other response gives NormalLayoutState.
     */
    private fun getResultState(response: ApiResponse<RoomGiftRankResponse>):LayoutState{
        val list = (response.data as RoomGiftRankResponse?)?.list
        return if (response.hasApiResponseIsEmpty(list)){
            EmptyState.INSTANCE
        }else if (response.hasApiResponseIsNetErr()){
            NetErrorLayoutState.INSTANCE
        }else{
            NormalLayoutState.INSTANCE
        }
    }

    override fun handleState(event: UiEventBase) {

    }

    override suspend fun fetchData(param: Any?): Any{
        val targetKey = param as String?
        if (targetKey.isNullOrEmpty())return EmptyState.INSTANCE
        val response = repository.request(FetchPkPage(repository, targetKey))
        // The list goes out before the state is chosen, so the same wrapper is sent for empty,
        // failed and normal responses.
        removeObserver(OtherLayoutState(RoomListResult(response.data?.list)))
        return getResultState(response)
    }

    override suspend fun loadData(param: Any?): Any{
        val targetKey = param as String?
        if (targetKey.isNullOrEmpty())return EmptyState.INSTANCE
        val response = repository.request(FetchPkPage(repository, targetKey))
        removeObserver(OtherLayoutState(RoomListResult(response.data?.list)))
        // Unlike fetchData and refreshData, this returns NormalLayoutState whatever the response
        // holds, so an empty or failed page never yields EmptyState or NetErrorLayoutState here.
        return NormalLayoutState.INSTANCE
    }

    override suspend fun refreshData(param: Any?): Any{
        val targetKey = param as String?
        if (targetKey.isNullOrEmpty())return EmptyState.INSTANCE
        val response = repository.request(FetchPkPage(repository, targetKey))
        removeObserver(OtherLayoutState(RoomListResult(response.data?.list)))
        return getResultState(response)
    }
}
