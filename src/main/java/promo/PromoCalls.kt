@file:Suppress("UNCHECKED_CAST")

package promo

import app.network.ApiRequestExecutor
import app.upload.FetchIntValue
import app.upload.FetchStringValue
import app.upload.FetchUserProfile
import app.upload.LiveRoomRepository
import app.upload.RemoteHolder
import com.cb.httpworker.bean.LiveRoomEventModel
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.product.FirstChargeProduct
import com.cb.httpworker.response.reward.EventRewardModel

/*
 * The calls of the live room's event banner. Each one runs through executeRequest, so a failed
 * request comes back as an error response with null data, and keeps the data type of the API
 * method it calls.
 */

private suspend fun <T> ApiRequestExecutor.call(block: suspend () -> Any?): ApiResponse<T> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<T>

/** activity/live/info: the live's events. */
internal suspend fun LiveRoomRepository.execute(request: FetchStringValue): ApiResponse<LiveRoomEventModel> = call { request() }

/** activity/live/get_gift: the user's reward of a running event. */
internal suspend fun LiveRoomRepository.execute(request: FetchIntValue): ApiResponse<EventRewardModel> = call { request() }

/** product/first: the first-charge offer. */
internal suspend fun RemoteHolder.execute(request: FetchUserProfile): ApiResponse<FirstChargeProduct> = call { request() }
