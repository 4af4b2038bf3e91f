/*
 * Memberless abstract ViewEvent base for the delete, page, follow and like results.
 */
package app.dynamic.result;

import app.ui.base.ViewEvent;

public abstract class UserActionResult implements ViewEvent {
}
