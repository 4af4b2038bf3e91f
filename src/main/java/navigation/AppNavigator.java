package navigation;

import android.app.Application;
import android.content.Intent;

import app.reflect.AppHolder;

/**
 * Starts the app anew from its launcher activity in a fresh task, as after a language change.
 */
public final class AppNavigator {
    private AppNavigator() {
    }

    public static void restartApp() {
        Application application = AppHolder.application;
        if (application == null) {
            return;
        }
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(intent);
    }
}
