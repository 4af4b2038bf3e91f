/*
 * Loads one moment's detail and its paged comments, and routes the screen's social actions to one
 * handler class per action. fetchData and refreshData reset paging to 1, request the detail with
 * FetchKeyContinuation, then request the first comment page with FetchIntRangeValue, publishing a
 * DetailsResult and then a CommentsResult. loadData fetches only the next comment page. The page
 * counter is state shared by all three loaders, and every action handler receives this view model.
 */
package app.dynamic

import androidx.lifecycle.viewModelScope
import app.dynamic.result.CommentsResult
import app.dynamic.result.DetailsResult
import app.moments.AddComment
import app.moments.DeleteComment
import app.moments.FollowUser2
import app.moments.LikeMoments
import app.moments.NotInterestedMoments
import app.moments.ReplyComment
import app.moments.ShareMoments
import app.moments.SocialAction
import app.ui.base.UiEventBase
import app.upload.EngineHolder
import app.upload.FetchIntRangeValue
import app.upload.FetchKeyContinuation
import app.upload.FollowRepository
import com.app.global.BaseViewModel
import com.app.global.EmptyState
import com.app.global.LayoutState
import com.app.global.NetErrorLayoutState
import com.app.global.NormalLayoutState
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.dynamic.CommentListResponse
import com.cb.httpworker.response.dynamic.MomentBean
import kotlinx.coroutines.launch

class CommentViewModel : BaseViewModel() {
    val repo: EngineHolder by lazy { EngineHolder() }
    val followRepo: FollowRepository by lazy { FollowRepository() }

    /**
     * Comment page last requested: reset to 1 by fetchData and refreshData, and advanced by
     * loadData.
     */
    private var page = 1
    private val pageSize = 20

    /**
     * The untyped argument must be the moment id String, or the cast on the next line throws
     * ClassCastException; the returned state combines both responses through commentResult.
     */
    override suspend fun fetchData(momentId: Any?): LayoutState {
        momentId as String
        page = 1
        val momentDetailResponse = repo.request(FetchKeyContinuation(repo, momentId))
        val momentDetailData = (momentDetailResponse.data as MomentBean?)
        // true marks the initial load; refreshData publishes the same result with false.
        subscribe(DetailsResult(momentDetailData, true, momentDetailResponse))
        val commentResponse = repo.request(FetchIntRangeValue(repo, momentId, page, pageSize))
        val commentData = (commentResponse.data as CommentListResponse?)
        val list = commentData?.list
        // a page shorter than pageSize is the last one
        val isLastPage = (list?.size ?: 0) < pageSize
        subscribe(CommentsResult(page, list, isLastPage))
        return commentResult(momentDetailResponse, commentResponse)
    }

    override suspend fun refreshData(momentId: Any?): LayoutState {
        momentId as String
        page = 1
        val momentDetailResponse = repo.request(FetchKeyContinuation(repo, momentId))
        val momentDetailData = (momentDetailResponse.data as MomentBean?)
        subscribe(DetailsResult(momentDetailData, false, momentDetailResponse))
        val momentCommentResponse = repo.request(FetchIntRangeValue(repo, momentId, page, pageSize))
        val commentData = (momentCommentResponse.data as CommentListResponse?)
        val list = commentData?.list
        val isLastPage = (list?.size ?: 0) < pageSize
        subscribe(CommentsResult(page, list, isLastPage))
        return commentResult(momentDetailResponse, momentCommentResponse)
    }

    override suspend fun loadData(momentId: Any?): LayoutState {
        momentId as String
        // Advanced before the request, so after a fetch or refresh the first call asks for page 2.
        page++
        val download = repo.request(FetchIntRangeValue(repo, momentId, page, pageSize))
        val commentData = (download.data as CommentListResponse?)
        val list = commentData?.list
        val isLastPage = (list?.size ?: 0) < pageSize
        subscribe(CommentsResult(page, list, isLastPage))
        // Paging always reports a normal layout; an empty or failed page reaches the UI only
        // through the CommentsResult.
        return NormalLayoutState.INSTANCE
    }


    /**
     * The base class passes a UiEventBase; only SocialAction events are accepted, and anything
     * else fails the cast.
     */
    override fun handleState(event: UiEventBase) {
        handleAction(event as SocialAction)
    }

    /**
     * Each recognised action runs its handler in a new viewModelScope coroutine, so handlers can
     * overlap and are cancelled when the view model is cleared; SocialAction types not listed are
     * ignored.
     */
    fun handleAction(event: SocialAction) {
        when (event) {
            is FollowUser2 -> viewModelScope.launch { CommentViewFollowUserAction(event, this@CommentViewModel).invokeSuspend() }
            is NotInterestedMoments -> viewModelScope.launch { CommentViewModelViewDeleteMomentsAction(event, this@CommentViewModel).invokeSuspend() }
            is ShareMoments -> viewModelScope.launch { CommentViewShareAction(event, this@CommentViewModel).invokeSuspend() }
            is AddComment -> viewModelScope.launch { AddCommentViewPublishCommentAction(event, this@CommentViewModel).invokeSuspend() }
            is LikeMoments -> viewModelScope.launch { CommentViewMomentDetailAction(event, this@CommentViewModel).invokeSuspend() }
            is ReplyComment -> viewModelScope.launch { CommentViewReplyAction(event, this@CommentViewModel).invokeSuspend() }
            is DeleteComment -> viewModelScope.launch { CommentViewDeleteAction(event, this@CommentViewModel).invokeSuspend() }
        }
    }


    companion object {
        /**
         * Empty only when the comment list is empty and the detail has no data; network error only
         * when both requests report one. For example, an empty comment list with a loaded detail
         * gives NormalLayoutState, and a comment network error alongside a detail that has data
         * and no network error also gives NormalLayoutState.
         */
        private fun commentResult(detail: ApiResponse<*>, commentList: ApiResponse<*>): LayoutState {
            val isEmpty = commentList.hasApiResponseIsEmpty((commentList.data as CommentListResponse?)?.list)
            if (isEmpty && detail.data == null) return EmptyState.INSTANCE
            val isNetErr = commentList.hasApiResponseIsNetErr()
            if (isNetErr && detail.hasApiResponseIsNetErr()) return NetErrorLayoutState.INSTANCE
            return NormalLayoutState.INSTANCE
        }
    }
}
