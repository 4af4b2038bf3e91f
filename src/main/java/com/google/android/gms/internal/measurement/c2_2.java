package com.google.android.gms.internal.measurement;

import java.io.File;

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK;
import cn.thinkingdata.analytics.p_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged holder class: kind a selects the role, b and c hold its operands.
 * Kind 0 reports one saved crash (b = the crash text, c = its file) to each analytics instance.
 */
public final class c2_2 implements p_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public c2_2(String content, File file) {
        this.a = 0;
        this.b = content;
        this.c = file;
    }

    /**
     * Sends the crash text as the reason of an app crash event to an instance that tracks
     * crashes; the file is then deleted, so the crash is reported once.
     */
    @Override
    public void process(ThinkingAnalyticsSDK sdk) {
        switch (a) {
            default:
                if (sdk.shouldTrackCrash()) {
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("#app_crashed_reason", (String) b);
                    } catch (JSONException e) {
                        // A string value cannot fail to be put.
                    }
                    sdk.trackAppCrashAndEndEvent(properties);
                }
                File file = (File) c;
                if (file != null && file.exists()) {
                    file.delete();
                }
                return;
        }
    }
}
