package live.room.ui

import app.events2.AppHolder
import role.LiveRole
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched from Java as a coroutine block when a room's IM group is dismissed (its live is over);
 * the continuation argument is the launch placeholder and stays unused.
 */
class SubmitRequestTask(
    private val key: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Sent to whichever room is current when run, not when created. A viewer of the dismissed
        // group's live hears that its anchor is no longer live (EventSink.release, which the float
        // window reads as the anchor offline): the room shows that the live has ended.
        val room = AppHolder.currentRoom()
        if (room.role == LiveRole.Audience && room.channelName == key) room.notifyRoomCallbacks { it.release() }
    }
}
