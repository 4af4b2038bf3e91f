package app.gating;

/** The custom-event forwarding feature; its class marks it in the crash guard. */
public final class CustomEventsGate {
    private CustomEventsGate() {
    }
}
