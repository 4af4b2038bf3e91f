@file:Suppress("UNCHECKED_CAST")

package app.eldelin

import app.upload.PayRepository
import app.upload.PreOrderRepository
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.pay.PreOrder

/**
 * The pre-order call of a purchase, run through executeRequest, so a failed request comes back as
 * an error response with null data.
 */
internal suspend fun PayRepository.execute(request: PreOrderRepository): ApiResponse<PreOrder> =
    executeRequest { request() as ApiResponse<*> } as ApiResponse<PreOrder>
