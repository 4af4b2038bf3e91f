/*
 * Contract for binding listeners to event keys, feeding raw message strings in, and starting,
 * stopping and releasing the sink.
 */
package app.messaging;

import event.EventListener;

public interface EventSink {
    void bind(String eventKey, EventListener listener);
    void setEnabled2(boolean enabled);
    void onMessage(String rawData);
    void start();
    void stop();
    void release();
}
