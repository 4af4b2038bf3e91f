// Stand-in for ThinkingData's analytics SDK (not served): settings of an SDK instance.
package cn.thinkingdata.analytics;

import java.util.TimeZone;

public class TDConfig {
    private final TimeZone defaultTimeZone = TimeZone.getDefault();

    TDConfig() {
    }

    public TimeZone getDefaultTimeZone() {
        return defaultTimeZone;
    }

    /** Bad input is logged, never thrown. */
    public boolean shouldThrowException() {
        return false;
    }
}
