@file:Suppress("UNCHECKED_CAST")

package app.rank.api

import app.upload.RankHolder
import com.cb.httpworker.response.ApiResponse

/**
 * Runs one rank call through executeRequest, so a failed request comes back as an error response
 * with null data.
 */
internal suspend fun RankHolder.load(block: suspend () -> Any?): ApiResponse<Any?> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<Any?>
