/*
 * Initialises the SDK with a context, app key and user id, and adds or removes connection status
 * listeners.
 */
package com.cb.im.sdk.base;

import android.content.Context;

import androidx.annotation.Keep;

import connection.ConnectStatusListener;

@Keep
public interface InitService {
    void bindConnectStatusListener(ConnectStatusListener connectStatusListener);

    void initSdk(Context context, String appKey, long userId);

    void removeConnectStatusListener(ConnectStatusListener connectStatusListener);
}
