@file:Suppress("UNCHECKED_CAST")

package app.dynamic

import app.network.ApiRequestExecutor
import app.upload.FollowRepository
import app.upload.FollowRequest
import app.upload.SyncTimeContinuation
import com.cb.httpworker.response.ApiResponse

/*
 * The relation calls of the moments screens (follow and block an author). Each one runs through
 * executeRequest, so a failed request comes back as an error response with null data.
 */

private suspend fun <T> ApiRequestExecutor.call(block: suspend () -> Any?): ApiResponse<T> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<T>

/** relation/fans/followUser. */
internal suspend fun FollowRepository.follow(userId: Long): ApiResponse<Any> = call { FollowRequest(this, userId)() }

/** Blocks a user; type "2" blocks them from the moments screens. */
internal suspend fun FollowRepository.block(userId: Long, type: String): ApiResponse<Any> =
    call { SyncTimeContinuation(this, userId, type)() }
