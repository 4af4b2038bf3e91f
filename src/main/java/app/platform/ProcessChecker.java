package app.platform;

import android.app.Application;
import android.content.Context;
import android.os.Build;

/** Tells whether the app runs in its main process, the one the analytics SDK reports from. */
public final class ProcessChecker {
    private ProcessChecker() {
    }

    public static boolean isSupported() {
        Context context = AppContextProvider.get();
        return Build.VERSION.SDK_INT < 28 || context.getPackageName().equals(Application.getProcessName());
    }
}
