/*
 * Empty base type grouping live-room events, such as creation results and the recent room config,
 * under ViewEvent.
 */
package room.result;

import app.ui.base.ViewEvent;

public abstract class LiveRoomEvent implements ViewEvent {
}
