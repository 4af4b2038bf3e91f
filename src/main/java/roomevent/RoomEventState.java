package roomevent;

import app.ui.base.ViewEvent;

/** What the live room's event banner loading posts: the event list, then a reward's details. */
public abstract class RoomEventState implements ViewEvent {
}
