/*
 * Abstract base that makes each user result type a ViewEvent.
 */
package user.result;

import app.ui.base.ViewEvent;

public abstract class UserResult implements ViewEvent {
}
