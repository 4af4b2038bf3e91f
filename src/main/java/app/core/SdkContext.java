package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import util.DimensionUtils;

/** The events SDK's view of the app: its context and its application id. */
public final class SdkContext {
    public static final String APPLICATION_ID_PROPERTY = "com.facebook.sdk.ApplicationId";

    private SdkContext() {
    }

    public static Context applicationContext() {
        Context context = DimensionUtils.context;
        if (context == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return context;
    }

    /** The id from the manifest's meta-data, or the package name when none is given. */
    public static String applicationId() {
        Context context = applicationContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object id = info.metaData.get(APPLICATION_ID_PROPERTY);
                if (id != null) {
                    return id.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return context.getPackageName();
    }
}
