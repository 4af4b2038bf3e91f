/*
 * Empty abstract base implementing UiEventBase; it adds no members.
 */
package request;

import app.ui.base.UiEventBase;

public abstract class RequestBase implements UiEventBase {
}
