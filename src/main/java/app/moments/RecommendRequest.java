/*
 * Abstract UiEventBase type that RecommendListRequest extends.
 */
package app.moments;

import app.ui.base.UiEventBase;

public abstract class RecommendRequest
  implements UiEventBase
{}
