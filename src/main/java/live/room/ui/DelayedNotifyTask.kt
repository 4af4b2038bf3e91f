package live.room.ui

import kotlinx.coroutines.delay

class DelayedNotifyTask(private val callback: zb.g_2) {
    suspend fun run() {
        delay(3000L)
        // The callback gets a fresh Any, not data, after three seconds.
        callback.g(Any())
    }
}
