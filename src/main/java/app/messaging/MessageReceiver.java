/*
 * Single-method callback that takes a transport type and a platform key string.
 */
package app.messaging;

import transport.TransportType;

public interface MessageReceiver {

    void onMessage(TransportType transportType, String platformKey);
}
