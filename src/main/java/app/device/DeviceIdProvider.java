package app.device;

import android.content.Context;
import android.provider.Settings;

/** The id of this device, as the platform gives it; empty when there is none. */
public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static String deviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
