package app.feedevent

import app.ui.base.ViewEvent

/** The user follows the room liveId from inside it. */
class FeedShareEvent(@JvmField val liveId: String) : ViewEvent {
    override fun toString(): String = "FeedShareEvent(liveId=$liveId)"
}
