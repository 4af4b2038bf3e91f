/*
 * Abstract base that ties request types to the UiEventBase interface and declares no members.
 */
package app.im.request;

import app.ui.base.UiEventBase;

public abstract class ImRequestBase implements UiEventBase {
}
