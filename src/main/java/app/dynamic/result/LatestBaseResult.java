/*
 * Memberless abstract ViewEvent base shared by the list-only and paged latest results.
 */
package app.dynamic.result;

import app.ui.base.ViewEvent;

public abstract class LatestBaseResult implements ViewEvent {
}
