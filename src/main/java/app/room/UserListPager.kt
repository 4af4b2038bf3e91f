/*
 * Loads paged user lists for the three ListKind values handled, twenty entries per page. fetchData
 * and refreshData restart at page 1, while loadData moves one page forward. All three go through
 * fetchPage, which reads pageIndex, and publish the page with setState before returning a layout
 * state. pageIndex is the only state carried between these calls.
 */
package app.room

import app.ui.base.UiEventBase
import com.app.global.BaseViewModel
import com.app.global.OtherLayoutState
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.user.FansListResponse
import com.cb.httpworker.response.user.FollowListResponse
import com.cb.httpworker.response.user.UserListResponse
import model.ListKind
import room.result.RoomPageResult
import app.upload.FansListCall
import app.upload.FetchByIntPairCall
import app.upload.FollowListCall
import app.upload.StreamHolder
class UserListPager : BaseViewModel() {

    private val userRepository = StreamHolder()

    private val pageSize = 20
    /**
     * This is the 1-based page number that fetchPage sends, and it is changed only by the three
     * load methods.
     */
    private var pageIndex = 1
    override fun handleState(uiEvent: UiEventBase) {
        TODO()
    }

    override suspend fun fetchData(params: Any?): LayoutState {

        // Null params give EmptyState without a request, and a non-null value of another type
        // fails the cast.
        val fetchType = params as ListKind? ?: return EmptyState.INSTANCE

        pageIndex = 1

        val (responseModel, responseData) = fetchPage(fetchType)

        // This is published before the layout state is chosen, so listeners receive the page even
        // when it is empty or failed.
        setState(OtherLayoutState(RoomPageResult(pageIndex, fetchType, responseData)))
        // Empty list gives EmptyState, otherwise a network error or the normal layout
        return responseModel.hasApiResponseIsEmpty(responseData).takeIf { !it }
            ?.let{ responseModel.hasApiResponseIsNetErr().takeIf{it}?.run{
                NetErrorLayoutState.INSTANCE
            }?: run{
                NormalLayoutState.INSTANCE
            } }?: run {
            EmptyState.INSTANCE
        }

    }

    override suspend fun refreshData(params: Any?): LayoutState {

        val fetchType = params as ListKind? ?: return EmptyState.INSTANCE

        pageIndex = 1

        val (responseModel, responseData) = fetchPage(fetchType)

        setState(OtherLayoutState(RoomPageResult(pageIndex, fetchType, responseData)))
        // Empty list gives EmptyState, otherwise a network error or the normal layout
        return responseModel.hasApiResponseIsEmpty(responseData).takeIf { !it }
            ?.let{ responseModel.hasApiResponseIsNetErr().takeIf{it}?.run{
                NetErrorLayoutState.INSTANCE
            }?: run{
                NormalLayoutState.INSTANCE
            } }?: run {
            EmptyState.INSTANCE
        }
    }

    override suspend fun loadData(params: Any ?): LayoutState {
        // Null params return NormalLayoutState without making any request.
        val fetchType = params as ListKind? ?: return NormalLayoutState.INSTANCE

        // This is raised before fetchPage reads it, and it is lowered again after a network error.
        pageIndex += 1

        val (responseModel, responseData) = fetchPage(fetchType)

        setState(OtherLayoutState(RoomPageResult(pageIndex, fetchType, responseData)))
        if (responseModel.hasApiResponseIsNetErr()) {
            // For example, from page 1 a load requests page 2. If a network error occurs,
            // pageIndex drops back to 1 so the next load asks for page 2 again, even though the
            // published result said 2. The state returned is Normal either way.
            pageIndex -= 1
        }
        return NormalLayoutState.INSTANCE
    }

    /**
     * Chooses the call for the kind, requests pageIndex with pageSize, and pairs the raw response
     * with its list for the callers' empty and error checks.
     */
    suspend fun fetchPage(fetchType: ListKind): Pair<ApiResponse<*>, List<*>?> {
        return when (fetchType) {
            ListKind.ROOM_LIST -> {

                val pair = userRepository.execute(
                    FetchByIntPairCall(userRepository, pageIndex, pageSize)
                )

                // Unlike the other two kinds, a missing list stays null here instead of becoming
                // empty.
                pair to (pair.data as UserListResponse?)?.list

            }

            ListKind.FOLLOWING_LIST -> {

                val pair = userRepository.execute(
                    FollowListCall(userRepository, pageIndex, pageSize)
                )

                pair to (pair.data as FollowListResponse?)?.list.orEmpty()

            }

            ListKind.FAN_LIST -> {
                val pair = userRepository.execute(
                    FansListCall(userRepository, pageIndex, pageSize)
                )

                pair to (pair.data as FansListResponse?)?.list.orEmpty()
            }
        }

    }

}
