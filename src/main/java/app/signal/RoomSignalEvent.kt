package app.signal

/**
 * What the room's user service reports to LiveRoomHelper (which acts on it for the audience only):
 * the user joined the RTC channel, or left the named channel.
 */
sealed class RoomSignalEvent

object JoinEvent : RoomSignalEvent()

class LeaveEvent(val channelName: String?) : RoomSignalEvent()
