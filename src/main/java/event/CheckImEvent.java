package event;

import app.ui.base.UiEventBase;

/** Asks the main view model for a fresh IM token (none cached, or the cached one is stale). */
public final class CheckImEvent implements UiEventBase {
    public static final CheckImEvent INSTANCE = new CheckImEvent();

    private CheckImEvent() {
    }
}
