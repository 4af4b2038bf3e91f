package event;

import app.ui.base.UiEventBase;

/** Asks the main view model for the VIP state, sent only while skinning is enabled. */
public final class VipEvent implements UiEventBase {
    public static final VipEvent INSTANCE = new VipEvent();

    private VipEvent() {
    }
}
