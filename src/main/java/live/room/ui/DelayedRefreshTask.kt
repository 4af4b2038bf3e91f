package live.room.ui

import kotlinx.coroutines.delay

class DelayedRefreshTask(private val owner: TaskProgressPresenter) {
    suspend fun run() {
        // Popups are dismissed six seconds after this task starts.
        delay(6000L)
        owner.dismissPopups()
    }
}
