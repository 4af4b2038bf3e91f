/*
 * Empty base type grouping user-related events, such as follows and finished-room data, under
 * ViewEvent.
 */
package room.result;

import app.ui.base.ViewEvent;

public abstract class UserEvent implements ViewEvent {
}
