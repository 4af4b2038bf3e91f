// Stand-in for Tencent IM (imsdk-plus, not served): options handed to V2TIMManager.initSDK.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
