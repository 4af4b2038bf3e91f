/*
 * Runs a user search for the query, records a search_results event that describes the outcome, and
 * loads the results into the adapter. It shows EMPTY when the adapter has no items and NONE
 * otherwise. The class wraps the suspend function as a coroutine block.
 */
package app.search

import app.analytics.EventTracker
import app.upload.SearchUsersRequest
import com.app.global.StateType
import com.sysaro.search.activity.SearchActivity

suspend fun searchUsersJob(activity: SearchActivity, queryName: String) {
    activity.viewBinding.stateLayout.setState(StateType.LOADING)

    val response = activity.repository.execute(SearchUsersRequest(activity.repository, queryName))
    val body = response.data

    val list = body?.list ?: emptyList()

    // The query is also compared with each userId as an exact string, so typing an id finds its
    // position.
    val idMatchIndex = list.indexOfFirst { it.userId == queryName }
    val hasResults = list.isNotEmpty()
    val resultsParam = if (hasResults) "1" else "2"
    // A query "7" that matches one userId among three results gives "both", and a sole matching
    // result gives "uid". With no id match the source is "name", even when the list is empty.
    val sourceParam = when {
        idMatchIndex >= 0 && list.size > 1 -> "both"
        idMatchIndex >= 0 -> "uid"
        else -> "name"
    }

    EventTracker.trackEventWithParams("search_results", mapOf(
        "results" to resultsParam,
        "source" to sourceParam
    ))

    activity.adapter.setData(list)

    // The empty state is judged from the adapter's items after setData, not from the response
    // list.
    val state =
        if (activity.adapter.items.size == 0) StateType.EMPTY else StateType.NONE

    activity.viewBinding.stateLayout.setState(state)
}

/** Searches users for the keyword, launched from Java as a coroutine block; the continuation argument is unused. */
class SearchUsersJob(
    private val activity: SearchActivity,
    private val keyword: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = searchUsersJob(activity, keyword)
}
