/*
 * Requests the rank list for one category and posts it as a RankLoadingState. A response with null
 * data posts nothing.
 */
package app.rank.api

import app.rank.action.RankRequestParams
import app.rank.state.RankLoadingState
import app.upload.LoadRankListContinuation
import com.cb.httpworker.response.rank.RankListResponse

internal class FetchRankListCoroutine(
    private val repository: RankViewModel,
    private val rankRequest: Any,
) {

    suspend fun run() {
        // rankRequest is typed Any but must be a RankRequestParams, or the cast throws before any
        // load starts.
        val response = repository.dataSource.load(
            LoadRankListContinuation(
                repository.dataSource,
                (rankRequest as RankRequestParams).categoryId,
            ),
        )
        (response.data as RankListResponse?)?.let { data ->
            repository.postState(state = RankLoadingState(response = data))
        }
    }
}
