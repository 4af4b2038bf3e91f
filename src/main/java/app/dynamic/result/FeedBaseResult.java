/*
 * Memberless abstract ViewEvent base shared by the banner and paged feed results.
 */
package app.dynamic.result;

import app.ui.base.ViewEvent;

public abstract class FeedBaseResult implements ViewEvent {
}
