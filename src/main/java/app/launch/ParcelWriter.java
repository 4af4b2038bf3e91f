package app.launch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens another installed app. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Opens the app of packageName: with data, the app's view of that URI; without, its launcher
     * activity.
     */
    public static void launchApp(Context context, String data, String packageName) {
        Intent intent;
        if (data != null && data.length() != 0) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
            intent.setPackage(packageName);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                return;
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
