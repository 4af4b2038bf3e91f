package coroutine;

import android.content.Context;
import android.content.pm.PackageManager;

public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /**
     * The installed version name of this app, or "" when the package manager does not know it.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
