/*
 * Starts the IM SDK and keeps the connection-status listeners that ConnectStatusListener notifies.
 * initSdk attaches the SDK listener, starts the SDK and records the user ID in PushState. The
 * connected flag, kept up to date by the SDK listener, lets a listener bound after connecting get
 * onConnected immediately.
 */
package app.chat4;

import android.content.Context;

import app.push.PushState;

import com.cb.im.sdk.base.InitService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import java.util.ArrayList;

public final class ImInitService implements InitService {
    public boolean connected;

    public final ArrayList listeners = new ArrayList();
    public final ConnectStatusListener listener;

    @Override
    public final void initSdk(Context context, String apiKey, long userId) {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(0);
        V2TIMManager instance = V2TIMManager.getInstance();
        // The listener is attached before initSDK so that connection events raised during startup
        // are not missed.
        instance.addIMSDKListener(listener);
        // apiKey must be a decimal integer string; otherwise parseInt throws NumberFormatException
        // before the SDK starts.
        instance.initSDK(context, Integer.parseInt(apiKey), config);
        PushState.userId = userId;
    }

    @Override
    public final void bindConnectStatusListener(connection.ConnectStatusListener listener) {
        // Duplicates are detected with equals. Binding a listener a second time neither adds it
        // again nor notifies it again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (connected) {
                listener.onConnected();
            }
        }
    }

    @Override
    public final void removeConnectStatusListener(connection.ConnectStatusListener listener) {
        listeners.remove(listener);
    }

    public ImInitService() {
        listener = new ConnectStatusListener(this);
    }
}
