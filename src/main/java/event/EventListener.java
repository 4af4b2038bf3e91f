package event;

/** Listener bound to an EventSink under an event key (EventSink.bind). */
public interface EventListener {
}
