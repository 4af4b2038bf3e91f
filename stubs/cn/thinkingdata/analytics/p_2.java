// Stand-in for ThinkingData's analytics SDK (not served): work done on each SDK instance, handed
// to ThinkingAnalyticsSDK.allInstances.
package cn.thinkingdata.analytics;

public interface p_2 {
    void process(ThinkingAnalyticsSDK sdk);
}
