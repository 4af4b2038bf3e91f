package app.person.ui

import app.network.ApiRequestExecutor
import com.cb.httpworker.response.ApiResponse

/**
 * Runs one API call of the person screens through the executor, so a failed request comes back
 * as an error response with null data, typed as the caller expects it.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> ApiRequestExecutor.request(block: suspend () -> Any?): ApiResponse<T> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<T>
