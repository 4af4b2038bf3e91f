package live.room.ui

import app.events2.AppHolder
import app.signal.LeaveEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched from Java as a coroutine block (a dismissed IM group winds its room down); the
 * continuation argument is the launch placeholder and stays unused.
 */
class SubmitRequestTask(
    private val key: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Sent to whichever room is current when run, not when created.
        val room = AppHolder.currentRoom()
        val event = LeaveEvent(key)
        room.handleRoomEvent(event)
    }
}
