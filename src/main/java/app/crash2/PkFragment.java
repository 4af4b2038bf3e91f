package app.crash2;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;

/** The tracking SDK's app-start hook: the SDK instance whose app starts it reports. */
public final class PkFragment {
    public final ThinkingAnalyticsSDK sdk;

    public PkFragment(ThinkingAnalyticsSDK sdk) {
        this.sdk = sdk;
    }
}
