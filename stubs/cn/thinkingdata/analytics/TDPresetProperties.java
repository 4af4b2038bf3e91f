// Stand-in for ThinkingData's analytics SDK (not served): preset properties left out of events;
// the stand-in disables none.
package cn.thinkingdata.analytics;

import java.util.Collections;
import java.util.List;

public class TDPresetProperties {
    public static final List<String> disableList = Collections.emptyList();

    private TDPresetProperties() {
    }
}
