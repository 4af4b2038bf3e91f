// Stand-in for ThinkingData's analytics SDK (cn.thinkingdata.android, not served): the static
// front the app calls; everything goes to the one ThinkingAnalyticsSDK instance.
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public class TDAnalytics {
    private TDAnalytics() {
    }

    public static void track(String eventName) {
        ThinkingAnalyticsSDK.sharedInstance().track(eventName, null);
    }

    public static void track(String eventName, JSONObject properties) {
        ThinkingAnalyticsSDK.sharedInstance().track(eventName, properties);
    }

    public static void login(String accountId) {
        ThinkingAnalyticsSDK.sharedInstance().login(accountId);
    }

    public static void logout() {
        ThinkingAnalyticsSDK.sharedInstance().logout();
    }
}
