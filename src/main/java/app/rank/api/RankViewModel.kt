package app.rank.api

import androidx.lifecycle.viewModelScope
import app.rank.action.RankRequestParams
import app.rank.intent.RankIntent
import app.rank.state.RankViewState
import app.ui.base.ObserverRegistry
import app.ui.base.UiEventBase
import app.upload.RankHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model of the rank screens: loads the rank categories and each category's list, and posts
 * them as [RankViewState]s.
 */
class RankViewModel : ObserverRegistry<UiEventBase, RankViewState>() {
    /** The rank API calls. */
    val dataSource = RankHolder()

    private var listCallbackJob: Job? = null

    /** LOAD loads the categories; a [RankRequestParams] loads that category's list. */
    fun sendIntent(intent: Any) {
        when (intent) {
            is RankRequestParams -> submit(intent)
            RankIntent.LOAD -> viewModelScope.launch { FetchRankCategoriesCoroutine(this@RankViewModel).run() }
        }
    }

    /** Loads one category's rank list. */
    fun submit(request: RankRequestParams) {
        viewModelScope.launch { FetchRankListCoroutine(this@RankViewModel, request).run() }
    }

    /** Sets the one callback that gets the posted states in place of any earlier one. */
    fun setListCallback(callback: (RankViewState) -> Unit) {
        listCallbackJob?.cancel()
        listCallbackJob = viewModelScope.launch { collectStates(callback) }
    }
}
