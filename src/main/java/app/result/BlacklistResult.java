/*
 * Abstract ViewEvent base shared by ListResult and RemoveBlackResult; it declares no members.
 */
package app.result;

import app.ui.base.ViewEvent;

public abstract class BlacklistResult implements ViewEvent {
}
