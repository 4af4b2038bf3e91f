package app.events;

/** Names the report-navigator setup to the crash shield, which skips it once it has thrown. */
public final class NavigatorSetup {
    private NavigatorSetup() {
    }
}
