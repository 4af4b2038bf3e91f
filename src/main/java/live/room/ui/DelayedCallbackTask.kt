package live.room.ui

import kotlinx.coroutines.delay

class DelayedCallbackTask(private val callback: zb.g_2) {
    suspend fun run() {
        delay(1000L)
        // The callback gets a fresh Any, not data, one second later.
        callback.g(Any())
    }
}
