package app.gating;

/** The kinds of events sent to the companion app's event service. */
public enum EventKind {
    MOBILE_APP_INSTALL,
    CUSTOM_APP_EVENTS
}
