package app.signal

/**
 * What the room's stream service reports to LiveRoomHelper (which acts on it for the anchor only):
 * the RTC token is about to expire, the stream came up or failed, or something it does not act on.
 */
sealed class SignalEvent

object IgnoredEvent : SignalEvent()

object RoomTokenEvent : SignalEvent()

object StreamFailedEvent : SignalEvent()

object StreamSuccessEvent : SignalEvent()
