package roomactions;

import app.events.FocusNavigator;

/** Asks the create-live screen's view model for the anchor's room config (price choices, rules). */
public final class LoadRoomConfigAction extends FocusNavigator {
    public static final LoadRoomConfigAction INSTANCE = new LoadRoomConfigAction();

    private LoadRoomConfigAction() {
    }
}
