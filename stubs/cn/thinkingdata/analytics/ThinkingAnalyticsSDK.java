// Stand-in for ThinkingData's analytics SDK (cn.thinkingdata.android, not served): a plain
// stand-in with one instance, made on first use through TDAnalytics. There is no collection
// server: events are written to the Android log.
package cn.thinkingdata.analytics;

import cn.thinkingdata.core.utils.TDLog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ThinkingAnalyticsSDK {
    private static final String TAG = "ThinkingAnalytics";
    private static final List<ThinkingAnalyticsSDK> instances = new ArrayList<>();

    public final TDConfig mConfig = new TDConfig();
    /** The real SDK's event storage; the stand-in stores nothing, so it stays null. */
    public Object mStorageManager;
    private String accountId;

    private ThinkingAnalyticsSDK() {
    }

    static ThinkingAnalyticsSDK sharedInstance() {
        synchronized (instances) {
            if (instances.isEmpty()) {
                instances.add(new ThinkingAnalyticsSDK());
            }
            return instances.get(0);
        }
    }

    /** Runs processor on every instance made so far. */
    public static void allInstances(p_2 processor) {
        List<ThinkingAnalyticsSDK> all;
        synchronized (instances) {
            all = new ArrayList<>(instances);
        }
        for (ThinkingAnalyticsSDK sdk : all) {
            processor.process(sdk);
        }
    }

    synchronized void login(String accountId) {
        this.accountId = accountId;
        TDLog.i(TAG, "login " + accountId);
    }

    synchronized void logout() {
        TDLog.i(TAG, "logout " + accountId);
        accountId = null;
    }

    synchronized void track(String eventName, JSONObject properties) {
        TDLog.i(TAG, "track " + eventName + " account=" + accountId + (properties != null ? " " + properties : ""));
    }

    /** A new object each time, for the caller to fill. */
    public JSONObject getAutoTrackStartProperties() {
        return new JSONObject();
    }

    /** Records an event the SDK's own code built. */
    public void trackInternal(Object event) {
        TDLog.i(TAG, "track " + event);
    }

    public boolean shouldTrackCrash() {
        return true;
    }

    public void trackAppCrashAndEndEvent(JSONObject properties) {
        track("ta_app_crash", properties);
    }
}
