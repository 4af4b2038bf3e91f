// Stand-in for Tencent IM (imsdk-plus, not served): registers the push token of the logged-in user
// with the in-memory engine (which sends no pushes).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        ImServer.get().setPushConfig(config, callback);
    }

    /** Stand-in only: the token a user's device registered for offline pushes, or null. */
    public String getToken(String userID) {
        return ImServer.get().pushToken(userID);
    }
}
