package live.room.ui

import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

import androidx.lifecycle.UiActionHandler
class ProcessQueueLoopTask(private val owner: UserListHolder) {
    suspend fun run() {
        // Takes queued updates one by one and forwards each one that still belongs to the current live room
        while (true) {
            val update = owner.pendingUpdates.take()
            val result = runBlocking(EmptyCoroutineContext) {
                UserUpdateContinuation(update, owner).run()
            }
            val host = owner.host
            // Without a host, the update is still taken from the queue and then dropped.
            if (host != null) {
                val liveId = result.liveId
                val key = owner.key
                // Compared after the update finishes, so a room switch in the meantime discards
                // it.
                if (host.room.liveId == liveId) {
                    host.room.notifyRoomCallbacks(UiActionHandler(21, key, result))
                }
            }
        }
    }
}
