// Stand-in for ThinkingData's analytics SDK (not served): receives a crash log file left by an
// earlier run.
package cn.thinkingdata.analytics.crash;

import java.io.File;

public interface CrashLogListener {
    void onFile(File file);
}
