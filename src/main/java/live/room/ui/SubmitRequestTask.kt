package live.room.ui

import app.events2.AppHolder
import app.signal.SignalRequest

class SubmitRequestTask(private val key: String) {
    suspend fun run() {
        // Sent to whichever room is current when run, not when created.
        val room = AppHolder.currentRoom()
        val event = SignalRequest(key)
        room.submit(event)
    }
}
