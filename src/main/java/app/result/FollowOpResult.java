/*
 * Abstract ViewEvent base extended by FollowStateResult and UserDetailResult; it declares no
 * members.
 */
package app.result;

import app.ui.base.ViewEvent;

public abstract class FollowOpResult implements ViewEvent {
}
