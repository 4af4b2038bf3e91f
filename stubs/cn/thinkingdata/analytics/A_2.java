// Stand-in for ThinkingData's analytics SDK (not served): an instance's in-memory super
// properties (a), merged into and removed from under its own monitor, with the instance's
// settings.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public class A_2 {
    public final JSONObject a = new JSONObject();
    public final TDConfig mConfig;

    A_2(TDConfig config) {
        this.mConfig = config;
    }
}
