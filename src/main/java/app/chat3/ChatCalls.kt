package app.chat3

import app.network.ApiRequestExecutor
import app.upload.ContentApiHolder
import app.upload.FollowRepository
import app.upload.FollowRequest
import app.upload.LoadNoArgCall
import app.upload.RoomSource
import app.upload.RoomSourceRequest
import app.upload.SyncTimeContinuation
import app.upload.UnblockRequest
import app.upload.UnfollowCall
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.user.BanModelImpl

/*
 * The calls the chat screens make on their executors. Each one runs through executeRequest, so a
 * failed request comes back as an error response with null data, and keeps the data type of the
 * API method it calls.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun <T> ApiRequestExecutor.call(block: suspend () -> Any?): ApiResponse<T> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<T>

/** room/live/check/talk: the current user's chat ban. */
internal suspend fun ContentApiHolder.execute(request: LoadNoArgCall): ApiResponse<BanModelImpl> = call { request() }

internal suspend fun FollowRepository.execute(request: FollowRequest): ApiResponse<Unit> = call { request() }

internal suspend fun FollowRepository.execute(request: UnfollowCall): ApiResponse<Unit> = call { request() }

internal suspend fun FollowRepository.execute(request: SyncTimeContinuation): ApiResponse<Unit> = call { request() }

internal suspend fun FollowRepository.execute(request: UnblockRequest): ApiResponse<Unit> = call { request() }

internal suspend fun RoomSource.execute(request: RoomSourceRequest): ApiResponse<Any> = call { request() }
