/*
 * Abstract ViewEvent base extended by FansFollowResult, FansListResult, FollowListResult and
 * UnFollowResult; it declares no members.
 */
package app.result;

import app.ui.base.ViewEvent;

public abstract class FanRelationResult implements ViewEvent {
}
