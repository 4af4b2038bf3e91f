/*
 * Fetches the current game list through a new LazyServiceHolder and writes it to
 * viewModel.stateLiveData.
 */
package app.room

import app.upload.LazyServiceHolder
import app.upload.LoadCurrentValueCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GameListLoadCoroutine(
    private val viewModel: StateViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A fresh holder is built on each run instead of being taken from the view model.
        val repository = LazyServiceHolder()
        val result = repository.execute(
            LoadCurrentValueCall(repository)
        )
        val mutableLiveData = viewModel.stateLiveData
        val gameListModel = result.data
        // A failed call or a missing list stores an empty list, so each run overwrites the
        // LiveData.
        mutableLiveData.value = gameListModel?.gameList ?: emptyList<Any>()
    }
}
