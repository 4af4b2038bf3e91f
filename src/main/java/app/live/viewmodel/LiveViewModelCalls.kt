@file:Suppress("UNCHECKED_CAST")

package app.live.viewmodel

import app.network.ApiRequestExecutor
import app.upload.AuthApiHolder
import app.upload.FansListCall
import app.upload.FetchByLongIdCall
import app.upload.FetchRoomFirst
import app.upload.FetchRoomState
import app.upload.FetchUser2
import app.upload.FetchUser3
import app.upload.FetchUserByName
import app.upload.FollowListCall
import app.upload.FollowRepository
import app.upload.FollowRequest
import app.upload.LoadAllCall
import app.upload.RoomService
import app.upload.SaveProfileCall
import app.upload.StreamHolder
import app.upload.UnblockRequest
import app.upload.UnfollowCall
import app.upload.UpdateCall
import app.upload.UserService2
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.live.LiveDataDayModel
import com.cb.httpworker.response.profile.CheckUser
import com.cb.httpworker.response.profile.CoinerInfo
import com.cb.httpworker.response.profile.SignInListResponse
import com.cb.httpworker.response.profile.TransferHistoryResponse
import com.cb.httpworker.response.user.FansListResponse
import com.cb.httpworker.response.user.FollowListResponse
import com.cb.httpworker.response.user.MyAchievementModelResponse
import com.cb.httpworker.response.user.UserDetailInfo
import com.cb.httpworker.response.user.UserListResponse
import services.FetchRoomCall
import services.FetchUserCall
import services.SearchRoomsCall

/*
 * The calls the live and profile view models make on their executors. Each one runs through
 * executeRequest, so a failed request comes back as an error response with null data, and keeps
 * the data type of the API method it calls.
 */

private suspend fun <T> ApiRequestExecutor.call(block: suspend () -> Any?): ApiResponse<T> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<T>

/** The block list is paged by offset, this many users a page. */
private const val BLOCK_LIST_PAGE_SIZE = 20

internal suspend fun RoomService.execute(request: UpdateCall): ApiResponse<Unit> = call { request() }

internal suspend fun RoomService.execute(request: SaveProfileCall): ApiResponse<Unit> = call { request() }

internal suspend fun RoomService.execute(request: FetchRoomCall): ApiResponse<CoinerInfo> = call { request() }

internal suspend fun RoomService.execute(request: FetchUserCall): ApiResponse<CheckUser> = call { request() }

internal suspend fun RoomService.execute(request: SearchRoomsCall): ApiResponse<TransferHistoryResponse> = call { request() }

internal suspend fun RoomService.execute(request: FetchRoomFirst): ApiResponse<SignInListResponse> = call { request() }

internal suspend fun RoomService.execute(request: FetchRoomState): ApiResponse<Unit> = call { request() }

internal suspend fun FollowRepository.execute(request: UnblockRequest): ApiResponse<Unit> = call { request() }

internal suspend fun FollowRepository.query(query: UnfollowCall): ApiResponse<Unit> = call { query() }

/** relation/fans/followUser. */
internal suspend fun FollowRepository.follow(userId: Long): ApiResponse<Unit> = call { FollowRequest(this, userId)() }

internal suspend fun StreamHolder.execute(request: FetchByLongIdCall): ApiResponse<UserDetailInfo> = call { request() }

internal suspend fun StreamHolder.execute(request: FollowListCall): ApiResponse<FollowListResponse> = call { request() }

internal suspend fun StreamHolder.execute(request: FansListCall): ApiResponse<FansListResponse> = call { request() }

/** relation/block/list: the page of blocked users that starts at offset. */
internal suspend fun StreamHolder.fetchPage(offset: Int): ApiResponse<UserListResponse> =
    call { api.getBlockList(offset, BLOCK_LIST_PAGE_SIZE) }

internal suspend fun AuthApiHolder.query(query: LoadAllCall): ApiResponse<MyAchievementModelResponse> = call { query() }

internal suspend fun UserService2.query(query: FetchUserByName): ApiResponse<LiveDataDayModel> = call { query() }

internal suspend fun UserService2.query(query: FetchUser2): ApiResponse<LiveDataDayModel> = call { query() }

internal suspend fun UserService2.query(query: FetchUser3): ApiResponse<LiveDataDayModel> = call { query() }
