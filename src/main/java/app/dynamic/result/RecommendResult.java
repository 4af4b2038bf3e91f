/*
 * Memberless abstract ViewEvent base for the recommend list and follow page results.
 */
package app.dynamic.result;

import app.ui.base.ViewEvent;

public abstract class RecommendResult implements ViewEvent {
}
