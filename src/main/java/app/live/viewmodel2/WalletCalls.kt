@file:Suppress("UNCHECKED_CAST")

package app.live.viewmodel2

import app.network.ApiRequestExecutor
import app.upload.FetchDefaultSettings
import app.upload.FetchRationCall
import app.upload.FetchStatusCall
import app.upload.ItemSectionView
import app.upload.RemoteHolder
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.integral.PointRation
import com.cb.httpworker.response.product.GiftRankResponse

/*
 * The calls the wallet and gift view models make on their executors. Each one runs through
 * executeRequest, so a failed request comes back as an error response with null data, and keeps
 * the data type of the API method it calls.
 */

private suspend fun <T> ApiRequestExecutor.call(block: suspend () -> Any?): ApiResponse<T> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<T>

internal suspend fun ItemSectionView.execute(request: FetchRationCall): ApiResponse<PointRation> = call { request() }

internal suspend fun ItemSectionView.execute(request: FetchStatusCall): ApiResponse<Unit> = call { request() }

internal suspend fun RemoteHolder.execute(request: FetchDefaultSettings): ApiResponse<GiftRankResponse> = call { request() }
