/*
 * Relays the IM SDK's connection events to the listeners held by an ImInitService. A successful
 * connection sets the owner's connected flag and then calls onConnected on each registered
 * listener, a failed connection clears the flag, and a kick-off is forwarded to each listener.
 */
package app.chat4;


import com.tencent.imsdk.v2.V2TIMSDKListener;

import java.util.Iterator;

public final class ConnectStatusListener extends V2TIMSDKListener {
    public final ImInitService owner;

    public ConnectStatusListener(ImInitService imInitService) {
        owner = imInitService;
    }

    @Override
    public final void onConnecting() {
        super.onConnecting();
    }

    @Override
    public final void onConnectSuccess() {
        super.onConnectSuccess();
        // The flag is set before notifying, so a listener bound later through
        // bindConnectStatusListener is told at once that the connection is up.
        owner.connected = true;
        // This walks the owner's live ArrayList, so a listener that binds or removes listeners
        // from inside its callback makes the iterator throw ConcurrentModificationException.
        Iterator it = owner.listeners.iterator();
        while (it.hasNext()) {
            connection.ConnectStatusListener element = (connection.ConnectStatusListener) it.next();
            element.onConnected();
        }
    }

    @Override
    public final void onConnectFailed(int code, String error) {
        super.onConnectFailed(code, error);
        owner.connected = false;
    }

    @Override
    public final void onUserSigExpired() {
        super.onUserSigExpired();
        Iterator it = owner.listeners.iterator();
        while (it.hasNext()) {
            connection.ConnectStatusListener element = (connection.ConnectStatusListener) it.next();
            element.getClass();
        }
    }

    @Override
    public final void onKickedOffline() {
        super.onKickedOffline();
        Iterator it = owner.listeners.iterator();
        while (it.hasNext()) {
            connection.ConnectStatusListener element = (connection.ConnectStatusListener) it.next();
            element.onKickedOffline();
        }
    }
}
