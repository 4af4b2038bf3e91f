package event;

import app.ui.base.UiEventBase;

/** Sent once when the main screen starts: the view model's first loads. */
public final class InitEvent implements UiEventBase {
    public static final InitEvent INSTANCE = new InitEvent();

    private InitEvent() {
    }
}
