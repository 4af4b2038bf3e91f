/*
 * Memberless abstract ViewEvent base that the comment, like, follow and details results here
 * extend.
 */
package app.dynamic.result;

import app.ui.base.ViewEvent;

public abstract class DynamicActionResult implements ViewEvent {
}
