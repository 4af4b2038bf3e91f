package app.beauty

import app.network.ApiRequestExecutor
import app.upload.ContentApiHolder
import app.upload.FetchByStringAndLongCall
import app.upload.FetchTabThreeCall
import app.upload.FetchTabTwoCall
import app.upload.GetUserInfoCall
import app.upload.LiveRepository
import app.upload.RealTimeCall
import app.upload.RemoteHolder
import app.upload.SendGiftCall
import app.upload.StreamHolder
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.room.RealTimeLiveData
import com.cb.httpworker.response.user.UserInfoCard

/*
 * The calls the anchor's sheets make on their executors. Each one runs through executeRequest, so
 * a failed request comes back as an error response with null data.
 */

private suspend fun ApiRequestExecutor.call(block: suspend () -> Any?): ApiResponse<Any?> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<Any?>

internal suspend fun ContentApiHolder.execute(request: FetchByStringAndLongCall): ApiResponse<Any?> = call { request() }

internal suspend fun ContentApiHolder.execute(request: FetchTabTwoCall): ApiResponse<Any?> = call { request() }

internal suspend fun ContentApiHolder.execute(request: FetchTabThreeCall): ApiResponse<Any?> = call { request() }

internal suspend fun LiveRepository.execute(request: RealTimeCall): ApiResponse<RealTimeLiveData> =
    executeRequest { request() as ApiResponse<*> } as ApiResponse<RealTimeLiveData>

internal suspend fun RemoteHolder.execute(request: SendGiftCall): ApiResponse<Any?> = call { request() }

internal suspend fun StreamHolder.execute(request: GetUserInfoCall): ApiResponse<UserInfoCard> =
    executeRequest { request() as ApiResponse<*> } as ApiResponse<UserInfoCard>
