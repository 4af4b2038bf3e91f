package event;

/**
 * Base of the app-wide events sent over the shared event flow; receivers pick the subclasses they
 * handle.
 */
public abstract class BaseEvent {

    public BaseEvent() {
    }
}
