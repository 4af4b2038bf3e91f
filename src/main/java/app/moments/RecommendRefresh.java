/*
 * Abstract UiEventBase type that RecommendListRefresh extends.
 */
package app.moments;

import app.ui.base.UiEventBase;

public abstract class RecommendRefresh
  implements UiEventBase
{}
