@file:Suppress("UNCHECKED_CAST")

package app.room

import api2.SeatApiHolder
import api2.SeatListQuery
import api2.SeatListQueryAlt
import api2.SetCameraQuery
import api2.SetMicQuery
import app.network.ApiRequestExecutor
import app.upload.ApiCallOneRequest
import app.upload.ApiCallThreeRequest
import app.upload.ConfigHolder
import app.upload.ContentApiHolder
import app.upload.FeedPager
import app.upload.FansListCall
import app.upload.FetchByIdAndTimeCall
import app.upload.FetchByIntPairCall
import app.upload.FollowListCall
import app.upload.FetchByLongIdCall
import app.upload.FetchGiftBatch
import app.upload.FetchGiftCount
import app.upload.FetchGiftInfo
import app.upload.FetchGiftList
import app.upload.FetchNamedValue
import app.upload.FetchPkInfo
import app.upload.FetchPkPage
import app.upload.FetchPkState
import app.upload.FetchRoomById
import app.upload.FollowRepository
import app.upload.FollowRequest
import app.upload.LazyServiceHolder
import app.upload.LiveRepository
import app.upload.LoadByKeyCall2
import app.upload.LoadCurrentValueCall
import app.upload.QueryByTwoStringsCall
import app.upload.QueryWithPagingCall
import app.upload.RoomService
import app.upload.RoomStatusCall
import app.upload.StreamHolder
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.game.GameListModel
import com.cb.httpworker.response.list.FeedResponse
import com.cb.httpworker.response.reward.StreamerTaskProgressModel
import com.cb.httpworker.response.room.CreateRoomResult
import com.cb.httpworker.response.room.FinishRoomResponse
import com.cb.httpworker.response.room.RoomConfig
import com.cb.httpworker.response.room.RoomInfo
import com.cb.httpworker.response.room.RoomGiftRankResponse
import com.cb.httpworker.response.room.RoomUserResponse
import com.cb.httpworker.response.user.FansListResponse
import com.cb.httpworker.response.user.FollowListResponse
import com.cb.httpworker.response.user.UserDetailInfo
import com.cb.httpworker.response.user.UserListResponse
import services.CacheRefreshCall
import services.FinishRoomCall
import app.upload.CacheStore

/*
 * The calls the live room view models make on their executors. Each one runs through
 * executeRequest, so a failed request comes back as an error response with null data, and keeps
 * the data type of the API method it calls.
 */

/** What a PK call answers with; the callers read the data as the model they expect. */
typealias FrontUserInfo = Any?

private suspend fun <T> ApiRequestExecutor.call(block: suspend () -> Any?): ApiResponse<T> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<T>

/** A call whose data the caller reads itself. */
internal suspend fun ApiRequestExecutor.execute(block: suspend () -> Any?): ApiResponse<Any?> = call(block)

internal suspend fun ApiRequestExecutor.request(block: suspend () -> Any?): ApiResponse<Any?> = call(block)

internal suspend fun FeedPager.request(request: FetchGiftList): ApiResponse<FeedResponse> = call { request() }

internal suspend fun FeedPager.request(request: FetchGiftBatch): ApiResponse<FeedResponse> = call { request() }

internal suspend fun FeedPager.request(request: FetchGiftCount): ApiResponse<FeedResponse> = call { request() }

internal suspend fun FeedPager.request(request: FetchGiftInfo): ApiResponse<FeedResponse> = call { request() }

internal suspend fun FeedPager.execute(request: FetchGiftInfo): ApiResponse<FeedResponse> = call { request() }

internal suspend fun LiveRepository.request(request: FetchPkInfo): ApiResponse<RoomInfo> = call { request() }

internal suspend fun LiveRepository.execute(request: FetchPkState): ApiResponse<RoomConfig> = call { request() }

internal suspend fun LiveRepository.execute(request: FinishRoomCall): ApiResponse<FinishRoomResponse> = call { request() }

internal suspend fun RoomService.request(request: FetchRoomById): ApiResponse<StreamerTaskProgressModel> = call { request() }

internal suspend fun ContentApiHolder.request(request: LoadByKeyCall2): ApiResponse<Unit> = call { request() }

internal suspend fun ContentApiHolder.request(request: ApiCallOneRequest): ApiResponse<Unit> = call { request() }

internal suspend fun ContentApiHolder.request(request: FetchByIdAndTimeCall): ApiResponse<Unit> = call { request() }

internal suspend fun ContentApiHolder.request(request: ApiCallThreeRequest): ApiResponse<Unit> = call { request() }

internal suspend fun ContentApiHolder.execute(request: QueryByTwoStringsCall): ApiResponse<Unit> = call { request() }

internal suspend fun ContentApiHolder.execute(request: QueryWithPagingCall): ApiResponse<CreateRoomResult> = call { request() }

internal suspend fun ContentApiHolder.execute(request: RoomStatusCall): ApiResponse<Unit> = call { request() }

internal suspend fun StreamHolder.execute(request: FetchByLongIdCall): ApiResponse<UserDetailInfo> = call { request() }

internal suspend fun LazyServiceHolder.execute(request: LoadCurrentValueCall): ApiResponse<GameListModel> = call { request() }

internal suspend fun ConfigHolder.execute(request: FetchNamedValue): ApiResponse<Any?> = call { request() }

internal suspend fun CacheStore.execute(request: CacheRefreshCall): ApiResponse<Unit> = call { request() }

internal suspend fun SeatApiHolder.execute(request: SetCameraQuery): ApiResponse<Any?> = call { request() }

internal suspend fun SeatApiHolder.execute(request: SetMicQuery): ApiResponse<Any?> = call { request() }

internal suspend fun SeatApiHolder.execute(request: SeatListQuery): ApiResponse<Any?> = call { request() }

internal suspend fun SeatApiHolder.execute(request: SeatListQueryAlt): ApiResponse<Any?> = call { request() }

/** relation/fans/followUser. */
internal suspend fun FollowRepository.followUser(userId: Long): ApiResponse<Unit> = call { FollowRequest(this, userId)() }

/** room/live/getRoomOnlineRank: the users online in the live liveId; isOwn when the anchor asks. */
internal suspend fun LiveRepository.fetchGuardians(liveId: String, page: Int, pageSize: Int, isOwn: Boolean): ApiResponse<RoomUserResponse> =
    call { roomInfoApi.getRoomOnlineRank(liveId, page, pageSize, isOwn) }

/** room/live/getRoomAdmin: the admins of the live liveId. */
internal suspend fun LiveRepository.fetchOnSeat(liveId: String, page: Int, pageSize: Int): ApiResponse<RoomUserResponse> =
    call { roomInfoApi.getRoomAdmin(liveId, page, pageSize) }

/** room/live/getRoomMute: the muted users of the live liveId. */
internal suspend fun LiveRepository.fetchBlockList(liveId: String, page: Int, pageSize: Int): ApiResponse<RoomUserResponse> =
    call { roomInfoApi.getRoomMute(liveId, page, pageSize) }

/** room/live/getRoomKickOut: the users kicked out of the live liveId. */
internal suspend fun LiveRepository.fetchFollowList(liveId: String, page: Int, pageSize: Int): ApiResponse<RoomUserResponse> =
    call { roomInfoApi.getRoomKickOut(liveId, page, pageSize) }

internal suspend fun StreamHolder.execute(request: FetchByIntPairCall): ApiResponse<UserListResponse> = call { request() }

internal suspend fun StreamHolder.execute(request: FollowListCall): ApiResponse<FollowListResponse> = call { request() }

internal suspend fun StreamHolder.execute(request: FansListCall): ApiResponse<FansListResponse> = call { request() }

internal suspend fun LiveRepository.request(request: FetchPkPage): ApiResponse<RoomGiftRankResponse> = call { request() }
