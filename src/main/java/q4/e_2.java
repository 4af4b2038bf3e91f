package q4;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import w4.c_2;

/** Builds the parameters of an analytics activity request. */
public final class e_2 {
    /** The graph API event name of each activity kind. */
    public static final HashMap<d_2, String> a = new HashMap<>();

    static {
        a.put(d_2.MOBILE_INSTALL_EVENT, "MOBILE_APP_INSTALL");
        a.put(d_2.CUSTOM_APP_EVENTS, "CUSTOM_APP_EVENTS");
    }

    private e_2() {
    }

    /**
     * The request parameters: the event name, the attribution and advertising ids (the latter
     * with its tracking flag), the anonymous device id, whether the app allows event tracking
     * (not when limitEventUsage is set) and the package name.
     */
    public static JSONObject a(d_2 type, c_2 identifiers, String anonymousId, boolean limitEventUsage, Context context)
            throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", a.get(type));
        if (identifiers != null) {
            if (identifiers.attributionId != null) {
                params.put("attribution", identifiers.attributionId);
            }
            if (identifiers.androidAdvertiserId != null) {
                params.put("advertiser_id", identifiers.androidAdvertiserId);
                params.put("advertiser_tracking_enabled", !identifiers.limitTracking);
            }
            if (identifiers.androidInstallerPackage != null) {
                params.put("installer_package", identifiers.androidInstallerPackage);
            }
        }
        if (anonymousId != null) {
            params.put("anon_id", anonymousId);
        }
        params.put("application_tracking_enabled", !limitEventUsage);
        params.put("application_package_name", context.getPackageName());
        return params;
    }
}
