package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

import androidx.annotation.RequiresApi;

/**
 * Builds the channel that push notifications are posted on (API 26+): default importance, so a
 * push makes its sound, with the badge, light and vibration on.
 */
@RequiresApi(26)
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configure(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
    }

    public static void applyDefaults(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void applyOptions(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
