package app.feedevent

import app.ui.base.ViewEvent
import app.scene.RoomExitReason as RetryReason

/** Reload the feed of live rooms. */
object FeedRefreshEvent : ViewEvent

/** The room liveId became the current one of the feed: its room info is loaded. */
class FeedSelectedEvent(@JvmField val liveId: String) : ViewEvent {
    override fun toString(): String = "FeedSelectedEvent(liveId=$liveId)"
}

/** The paid room liveId of anchorId is opened. */
class FeedOpenEvent(@JvmField val liveId: String, @JvmField val anchorId: String) : ViewEvent {
    override fun toString(): String = "FeedOpenEvent(liveId=$liveId, anchorId=$anchorId)"
}

/** Joining the room roomId failed for the reason given; the room is left. */
class FeedLikeEvent(@JvmField val roomId: String, @JvmField val reason: RetryReason) : ViewEvent {
    override fun toString(): String = "FeedLikeEvent(roomId=$roomId, reason=$reason)"
}
