/*
 * Abstract ViewEvent base for PersonBannerResult and PersonSignState; it declares no members.
 */
package app.result;

import app.ui.base.ViewEvent;

public abstract class PersonBanner implements ViewEvent {
}
