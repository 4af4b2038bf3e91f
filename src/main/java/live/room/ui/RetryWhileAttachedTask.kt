package live.room.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class RetryWhileAttachedTask(private val owner: TaskProgressPresenter) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive && owner.fragment.isAdded) {
            try {
                owner.loadNextTask(scope)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The index advances even after a failure, so one bad task is skipped.
            owner.currentIndex++
        }
    }
}
