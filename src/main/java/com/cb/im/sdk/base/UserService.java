/*
 * Connects to IM with a token, user id and time limit.
 */
package com.cb.im.sdk.base;

import androidx.annotation.Keep;

import callback.ConnectCallback;

@Keep
public interface UserService {

    void connectIM(String token, String userId, int timeLimit, ConnectCallback connectCallback);
}
