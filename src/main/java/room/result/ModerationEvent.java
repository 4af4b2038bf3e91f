/*
 * Empty base type grouping moderation results and lists under ViewEvent.
 */
package room.result;

import app.ui.base.ViewEvent;

public abstract class ModerationEvent implements ViewEvent {
}
