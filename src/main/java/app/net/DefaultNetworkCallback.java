package app.net;

import android.net.ConnectivityManager;
import android.net.Network;

import app.encode.EncodingSession;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.util.Util;

/**
 * Network callback registered for the default network; kind selects the owner.
 * Kind 1: owner is a connectivity EncodingSession (active = connected, input = its listener).
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;

    public DefaultNetworkCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAvailable(Network network) {
        post(true);
    }

    @Override
    public final void onLost(Network network) {
        post(false);
    }

    /** Framework callbacks come on a binder thread; the change is handled on the main thread. */
    private void post(final boolean connected) {
        Util.postOnUiThread(() -> onChange(connected));
    }

    private void onChange(boolean connected) {
        switch (kind) {
            default:
                EncodingSession session = (EncodingSession) owner;
                boolean wasConnected = session.active;
                session.active = connected;
                // Listeners hear only real changes, not repeated states.
                if (wasConnected != connected) {
                    ((ConnectivityListener) session.input).onConnectivityChanged(connected);
                }
                return;
        }
    }
}
