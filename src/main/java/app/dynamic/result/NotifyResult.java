/*
 * Memberless abstract ViewEvent base, and DynamicNotifyResult is the subtype defined here.
 */
package app.dynamic.result;

import app.ui.base.ViewEvent;

public abstract class NotifyResult implements ViewEvent {
}
