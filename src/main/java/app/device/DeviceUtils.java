/*
 * Reports the device model from Build.MODEL and logs it.
 */
package app.device;

import android.os.Build;
import android.util.Log;

public abstract class DeviceUtils {
    public static final String[] supportedModels;

    static {
        supportedModels = new String[]{"PRO 7 Plus"};
    }

    public static String getDeviceName() {
        String model = Build.MODEL;
        String string;
        // Callers always get a non-null string, because a null model becomes an empty string
        // before logging and return.
        if (model == null) {
            string = "";
        } else {
            string = model;
        }
        Log.d("FuDeviceUtils", "deviceName: ".concat(string));
        return string;
    }
}
