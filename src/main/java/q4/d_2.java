package q4;

/** The kinds of activity the analytics code reports to the graph API. */
public enum d_2 {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS
}
