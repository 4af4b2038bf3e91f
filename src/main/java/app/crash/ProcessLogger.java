/*
 * Logs messages under the "FirebaseCrashlytics" tag, filtered by level, and builds ProcessDetails
 * records for this app's processes. getRunningProcesses asks ActivityManager for running
 * processes, keeps those with this app's uid, and maps each one to ProcessDetails.
 * getCurrentProcessInfo searches that list for the current pid. If the pid is not listed, it
 * builds a record through buildProcessInfo from the name the OS reports. The two static instances
 * hold no state.
 */
package app.crash;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;


import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessLogger {

    public static final ProcessLogger instance = new ProcessLogger();
    public static final ProcessLogger fallbackInstance = new ProcessLogger();

    /**
     * Builds one ProcessDetails that is never marked as the default process. Example: mask 12 is 8
     * plus 4, so bit 4 is set and importance is forced to 0 whatever value was passed.
     */
    public static ProcessDetails buildProcessInfo(ProcessLogger processLogger, String processName, int pid, int importance, int mask) {
        // Bit 4 of the mask means the importance was left out
        if ((mask & 4) != 0) {
            importance = 0;
        }
        // Calling getClass on a null processLogger throws NullPointerException; the receiver is
        // otherwise unused.
        processLogger.getClass();
        ProcessDetails.Builder builder = ProcessDetails.builder();
        // A null name throws instead of producing a record without a name.
        if (processName == null) {
            throw new NullPointerException("Null processName");
        }
        builder.setProcessName(processName);
        builder.setPid(pid);
        builder.setImportance(importance);
        builder.setDefaultProcess(false);
        return builder.build();
    }

    public static ArrayList getRunningProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        // "activity" is the ActivityManager service name; the instanceof check below turns a
        // missing or unexpected service into null.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        // The list can be null, either from the platform call or from a missing service; an empty
        // list makes both loops run zero times, so the result is empty.
        if (runningAppProcesses == null) {
            runningAppProcesses = CollectionsKt.emptyList();
        }
        List<ActivityManager.RunningAppProcessInfo> list = CollectionsKt.toMutableList((Iterable) runningAppProcesses);

        // Only processes of this app's uid
        ArrayList filteredList = new ArrayList<>();
        for (Object obj : list) {
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == uid) {
                filteredList.add(obj);
            }
        }

        // The initial capacity equals the number of filtered entries, so the list does not need to
        // grow.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
        for (ActivityManager.RunningAppProcessInfo processInfo : (ArrayList<ActivityManager.RunningAppProcessInfo>) filteredList) {
            ProcessDetails.Builder builder = ProcessDetails.builder();
            // A single entry without a name makes the whole call throw, not just skip that entry.
            if (processInfo.processName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.setProcessName(processInfo.processName);
            builder.setPid(processInfo.pid);
            builder.setImportance(processInfo.importance);
            // defaultProcess comes from Intrinsics.areEqual on the entry's name and this app's own process name.
            builder.setDefaultProcess(Intrinsics.areEqual(processInfo.processName, processName));
            result.add(builder.build());
        }

        return result;
    }

    public boolean isLoggable(int level) {
        // Levels 4 and above (INFO, WARN, ERROR) are always logged. Lower levels need the tag to
        // be enabled: logError at 6 always prints, while logDebug at 3 prints only if
        // Log.isLoggable allows it.
        return level >= 4 || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logDebug(String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void logError(String message, Exception exception) {
        if (isLoggable(6)) {
            Log.e("FirebaseCrashlytics", message, exception);
        }
    }

    public ProcessDetails getCurrentProcessInfo(Context context) {
        int pid = android.os.Process.myPid();
        Object foundProcess = null;
        // The list is scanned in order and the first entry with a matching pid wins.
        for (Object obj : getRunningProcesses(context)) {
            if (((ProcessDetails) obj).getPid() == pid) {
                foundProcess = obj;
                break;
            }
        }
        ProcessDetails currentProcess = (ProcessDetails) foundProcess;
        // Not listed: build the details from the process name the system reports
        if (currentProcess == null) {
            String processName = "";
            // myProcessName exists from API 33 and Application.getProcessName from API 28; on
            // older releases the name stays "".
            if (Build.VERSION.SDK_INT >= 33) {
                processName = android.os.Process.myProcessName();
            } else if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
            // Mask 12 has bit 4 set, so importance is 0; a record built here always has
            // defaultProcess false.
            currentProcess = buildProcessInfo(this, processName, pid, 0, 12);
        }
        return currentProcess;
    }

    public void logVerbose(String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void logWarning(String message, Exception exception) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }
}
