@file:Suppress("UNCHECKED_CAST")

package app.dynamic

import app.network.ApiRequestExecutor
import app.upload.EngineHolder
import app.upload.FeedPager
import app.upload.FetchGiftBatch
import app.upload.FetchGiftCount
import app.upload.FetchGiftInfo
import app.upload.FetchGiftList
import app.upload.FetchIndexContinuation
import app.upload.FetchIntPair
import app.upload.FetchIntRangeValue
import app.upload.FetchIntValueByKey
import app.upload.FetchKeyContinuation
import app.upload.LoadItemContinuation
import app.upload.LoadSizedContinuation
import app.upload.NotificationListCall
import app.upload.PublishCommentRequest
import app.upload.ReplyCommentRequest
import app.upload.loadPageCountCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.dynamic.CommentItem
import com.cb.httpworker.response.dynamic.CommentListResponse
import com.cb.httpworker.response.dynamic.DynamicListResponse
import com.cb.httpworker.response.dynamic.DynamicNotificationListResponse
import com.cb.httpworker.response.dynamic.MomentBean
import com.cb.httpworker.response.dynamic.ReplyItem
import com.cb.httpworker.response.list.FeedResponse
import com.cb.httpworker.response.user.BanModelImpl

/*
 * The calls the moments screens make on their executors. Each one runs through executeRequest, so a
 * failed request comes back as an error response with null data, and keeps the data type of the
 * API method it calls.
 */

private suspend fun <T> ApiRequestExecutor.call(block: suspend () -> Any?): ApiResponse<T> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<T>

/** A call of the app.upload functions, written as a block. */
internal suspend fun ApiRequestExecutor.execute(block: suspend () -> Any?): ApiResponse<Any> = call(block)

internal suspend fun ApiRequestExecutor.request(block: suspend () -> Any?): ApiResponse<Any> = call(block)

/** index/list/hot, follow and recommend: pages of live rooms. */
internal suspend fun FeedPager.execute(request: FetchGiftList): ApiResponse<FeedResponse> = call { request() }

internal suspend fun FeedPager.execute(request: FetchGiftBatch): ApiResponse<FeedResponse> = call { request() }

internal suspend fun FeedPager.execute(request: FetchGiftInfo): ApiResponse<FeedResponse> = call { request() }

/** index/list/latest. */
internal suspend fun FeedPager.request(request: FetchGiftCount): ApiResponse<FeedResponse> = call { request() }

/** moments/moments/momentsInfo: one moment. */
internal suspend fun EngineHolder.request(request: FetchKeyContinuation): ApiResponse<MomentBean> = call { request() }

/** moments/list/commentList: a page of a moment's comments. */
internal suspend fun EngineHolder.request(request: FetchIntRangeValue): ApiResponse<CommentListResponse> = call { request() }

/** moments/moments/momentsBlock: the moment is not shown again. */
internal suspend fun EngineHolder.request(request: FetchIndexContinuation): ApiResponse<Any> = call { request() }

/** moments/moments/likeMoment. */
internal suspend fun EngineHolder.request(request: LoadItemContinuation): ApiResponse<Any> = call { request() }

/** moments/comment/deleteComment. */
internal suspend fun EngineHolder.request(request: FetchIntPair): ApiResponse<Any> = call { request() }

/** moments/moments/deleteMoment. */
internal suspend fun EngineHolder.request(request: FetchIntValueByKey): ApiResponse<Any> = call { request() }

/** moments/comment/saveComment: the new comment. */
internal suspend fun EngineHolder.request(request: PublishCommentRequest): ApiResponse<CommentItem> = call { request() }

/** moments/comment/replyComment: the new reply. */
internal suspend fun EngineHolder.request(request: ReplyCommentRequest): ApiResponse<ReplyItem> = call { request() }

/** moments/list/homeMomentsList: one user's moments. */
internal suspend fun EngineHolder.execute(request: LoadSizedContinuation): ApiResponse<DynamicListResponse> = call { request() }

/** moments/moments/notificationsList. */
internal suspend fun EngineHolder.requestApi(request: NotificationListCall): ApiResponse<DynamicNotificationListResponse> =
    call { request() }

/** moments/list/hotMomentsList. */
internal suspend fun EngineHolder.fetchDynamicList(page: Int, pageSize: Int): ApiResponse<DynamicListResponse?> =
    call { loadPageCountCall(this, page, pageSize) }

internal suspend fun EngineHolder.getItemLike(momentsId: Int) = request(LoadItemContinuation(this, momentsId))

internal suspend fun EngineHolder.deleteMoments(momentsId: Int) = request(FetchIntValueByKey(this, momentsId))

internal suspend fun EngineHolder.dismissMoments(momentsId: String) = request(FetchIndexContinuation(this, momentsId))

/** moments/moments/createMoment: a ban of the poster comes back as the data. */
internal suspend fun EngineHolder.postDynamic(params: Map<String, Any>): ApiResponse<BanModelImpl> =
    call { momentsApi.createMoment(params) }
