package app.analytics2;

/** The kinds of app-event requests, each with the event name the request carries. */
public enum AppEventType {
    MOBILE_INSTALL_EVENT("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    public final String eventName;

    AppEventType(String eventName) {
        this.eventName = eventName;
    }
}
