/*
 * Abstract UiEventBase type extended by the comment, follow, like and not-interested events.
 */
package app.moments;

import app.ui.base.UiEventBase;

public abstract class SocialAction
  implements UiEventBase
{}
