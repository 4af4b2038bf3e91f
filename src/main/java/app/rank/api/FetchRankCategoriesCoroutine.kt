/*
 * Loads the rank categories and posts them to the view model as a RankListState. If the response
 * has null data, nothing is posted. If the data is of another type, the cast throws.
 */
package app.rank.api

import app.rank.state.RankListState
import app.upload.LoadHolderContinuation
import com.cb.httpworker.response.rank.RankCategoryResponse

internal class FetchRankCategoriesCoroutine(
    private val repository: RankViewModel,
) {

    suspend fun run() {
        val response = repository.dataSource.load(
            LoadHolderContinuation(repository.dataSource),
        )
        (response.data as RankCategoryResponse?)?.let { data ->
            repository.postState(state = RankListState(response = data))
        }
    }
}
