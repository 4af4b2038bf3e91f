// Stand-in for ThinkingData's analytics SDK (cn.thinkingdata.android, not served): its logger,
// writing to the Android log.
package cn.thinkingdata.core.utils;

import android.util.Log;

public class TDLog {
    private TDLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String tag, Throwable t) {
        Log.i(tag, String.valueOf(t), t);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
