package login;

import app.ui.base.ViewEvent;

/** Base of the login outcomes: sign-in credentials and the results the login view model posts. */
public abstract class AuthResult implements ViewEvent {
}
