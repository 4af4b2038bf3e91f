package event;

import app.ui.base.UiEventBase;

/** Asks the main view model to reload the signed-in user's profile. */
public final class RefreshProfileEvent implements UiEventBase {
    public static final RefreshProfileEvent INSTANCE = new RefreshProfileEvent();

    private RefreshProfileEvent() {
    }
}
