// Stand-in for Tencent IM (imsdk-plus, not served): registers the push token of the logged-in user
// with the in-memory engine (which sends no pushes).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        ImServer.get().setPushConfig(config, callback);
    }
}
