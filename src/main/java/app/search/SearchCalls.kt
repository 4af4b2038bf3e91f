@file:Suppress("UNCHECKED_CAST")

package app.search

import app.network.ApiRequestExecutor
import app.upload.FetchViewerAll
import app.upload.FetchViewerByName
import app.upload.InviteAgentsRequest
import app.upload.SearchRepository
import app.upload.SearchUsersRequest
import com.cb.httpworker.response.ApiResponse
import com.cb.httpworker.response.search.SearchResultResponse

/*
 * The calls the search screens make on their executor. Each one runs through executeRequest, so a
 * failed request comes back as an error response with null data.
 */

private suspend fun <T> ApiRequestExecutor.call(block: suspend () -> Any?): ApiResponse<T> =
    executeRequest { block() as ApiResponse<*> } as ApiResponse<T>

internal suspend fun SearchRepository.execute(request: SearchUsersRequest): ApiResponse<SearchResultResponse> = call { request() }

internal suspend fun SearchRepository.execute(request: InviteAgentsRequest): ApiResponse<Any?> = call { request() }

internal suspend fun SearchRepository.execute(request: FetchViewerByName): ApiResponse<SearchResultResponse> = call { request() }

internal suspend fun SearchRepository.execute(request: FetchViewerAll): ApiResponse<SearchResultResponse> = call { request() }
