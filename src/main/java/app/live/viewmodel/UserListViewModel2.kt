/*
 * Pages through a follow list or a fans list, chosen by an Int request, and posts each page as a
 * layout state while returning an overall screen state. The shared page counter is reset by
 * refreshData and fetchData and advanced by loadData before loadPage reads it. Follow and unfollow
 * requests from handleState each run as a separate job.
 */
package app.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.request.FollowRequest
import request.RequestBase
import app.request.UnfollowRequest
import app.result.FansListResult
import app.result.FollowListResult
import app.ui.base.UiEventBase
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.app.global.OtherLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.user.FansListResponse
import com.cb.httpworker.response.user.FollowListResponse
import kotlinx.coroutines.launch
import app.upload.FansListCall
import app.upload.FollowListCall
import app.upload.FollowRepository
import app.upload.StreamHolder
import kotlin.jvm.internal.TypeIntrinsics

class UserListViewModel2(

) : BaseViewModel() {

    val userRepo = FollowRepository()
    val listRepo = StreamHolder()

    /**
     * loadPage reads this at request time, so it must be set before each call.
     */
    var page = 1
    val pageSize = 100

    /**
     * Load-more advances page before requesting, so the first call after a refresh fetches page 2.
     * page is rolled back if the request fails with a network error.
     */
    override suspend fun loadData(req: Any?): Any? {
        page++
        val type = (req as Int?) ?: 1
        // A null request means type 1. A type other than 1 or 2 still loads the fans list but
        // posts no result.
        val (r, list) = loadPage(type)
        // Posting comes before the rollback below, so a failed load-more reports the advanced
        // page. For example, page 1 becomes 2, page 2 is posted, and then page returns to 1.
        if (type == 1) postState(OtherLayoutState(FollowListResult(page,  TypeIntrinsics.asMutableList(list))))
        if (type == 2) postState(OtherLayoutState(FansListResult(page,  TypeIntrinsics.asMutableList(list))))
        if (r.hasApiResponseIsNetErr()) page--
        return NormalLayoutState.INSTANCE
    }

    override suspend fun refreshData(req: Any?): Any? {
        page = 1
        val type = (req as Int?) ?: 1
        val (r, list) = loadPage(type)
        if (type == 1) postState(OtherLayoutState(FollowListResult(page,  TypeIntrinsics.asMutableList(list))))
        if (type == 2) postState(OtherLayoutState(FansListResult(page,  TypeIntrinsics.asMutableList(list))))
        return when {
            // The empty check runs first, so a response that is both empty and a network error
            // yields EmptyState.
            r.hasApiResponseIsEmpty(list) -> EmptyState.INSTANCE
            r.hasApiResponseIsNetErr() -> NetErrorLayoutState.INSTANCE
            else -> NormalLayoutState.INSTANCE
        }
    }

    override fun handleState(state: UiEventBase) {
        // Any event that is not a RequestBase fails this cast.
        handleIntent(state as RequestBase)
    }

    /**
     * Follows the same steps as refreshData, starting again from page 1.
     */
    override suspend fun fetchData(req: Any?): Any? {
        page = 1
        val type = (req as Int?) ?: 1
        val (r, list) = loadPage(type)
        if (type == 1) postState(OtherLayoutState(FollowListResult(page,  TypeIntrinsics.asMutableList(list))))
        if (type == 2) postState(OtherLayoutState(FansListResult(page,  TypeIntrinsics.asMutableList(list))))
        return when {
            r.hasApiResponseIsEmpty(list) -> EmptyState.INSTANCE
            r.hasApiResponseIsNetErr() -> NetErrorLayoutState.INSTANCE
            else -> NormalLayoutState.INSTANCE
        }
    }

    // type 1 loads the follow list, any other type the fans list
    suspend fun loadPage(type: Int): Pair<ApiResponse<*>, List<*>?> {
        // Every type other than 1, not only 2, takes the fans branch.
        val response = if (type == 1) {
            listRepo.execute(
                FollowListCall(
                    listRepo,
                    page,
                    pageSize
                )
            )
        } else {
            listRepo.execute(
                FansListCall(
                    listRepo,
                    page,
                    pageSize
                )
            )
        }
        // A null data body gives a null list in the pair rather than an error.
        return if (type == 1) {
            val list = response.data as FollowListResponse?
            Pair(response, TypeIntrinsics.asMutableList(list?.list))
        } else {
            val list = response.data as FansListResponse?
            Pair(response, TypeIntrinsics.asMutableList(list?.list))
        }
    }

    fun handleIntent(intent: RequestBase) {
        when (intent) {
            is FollowRequest -> {
                // The job is invoked with this coroutine's scope, so it ends with viewModelScope.
                // Intents of any other type are ignored.
                viewModelScope.launch { FollowUserJob(this@UserListViewModel2, intent.userId)(this) }
            }
            is UnfollowRequest -> {
                viewModelScope.launch { UnfollowUserJob(this@UserListViewModel2, intent.userId)(this) }
            }
        }
    }
}
