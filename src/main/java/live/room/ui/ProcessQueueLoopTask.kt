package live.room.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import live.room.state.UserListUpdate
import kotlin.coroutines.EmptyCoroutineContext

import androidx.lifecycle.UiActionHandler
class ProcessQueueLoopTask(private val owner: UserListHolder) {
    suspend fun run() {
        // Takes queued updates one by one and forwards each one that still belongs to the current live room.
        // The wait ends when leaveRoom cancels the room's coroutines, so no thread stays parked per room.
        while (true) {
            val update = runInterruptible { owner.pendingUpdates.take() }
            @Suppress("UNCHECKED_CAST")
            val result = runBlocking(EmptyCoroutineContext, UserUpdateContinuation(update as LiveEvent, owner, null) as suspend CoroutineScope.() -> Any?) as UserListUpdate
            val host = owner.host
            // Without a host, the update is still taken from the queue and then dropped.
            if (host != null) {
                val liveId = result.liveId
                val key = owner.userCount
                // Compared after the update finishes, so a room switch in the meantime discards
                // it.
                if (host.room.liveId == liveId) {
                    host.room.notifyRoomCallbacks { UiActionHandler(21, key, result).invoke(it) }
                }
            }
        }
    }
}
