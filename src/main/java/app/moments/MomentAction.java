/*
 * Abstract UiEventBase type that DeleteMoments, DismissMoments and LikeMoment extend.
 */
package app.moments;

import app.ui.base.UiEventBase;

public abstract class MomentAction
  implements UiEventBase
{}
