/*
 * Empty base type grouping in-room events, such as room info, following and leaving, under
 * ViewEvent.
 */
package room.result;

import app.ui.base.ViewEvent;

public abstract class RoomEvent implements ViewEvent {
}
