/*
 * Abstract ViewEvent base for PersonDetailResult and SaveProfileInfoResult; it declares no
 * members.
 */
package app.result;

import app.ui.base.ViewEvent;

public abstract class PersonResult implements ViewEvent {
}
