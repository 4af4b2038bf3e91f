package h4;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import w4.c_2;

/** Helpers of the analytics code: event checksums, attribution identifiers, install referrer. */
public final class l_2 {
    private static final Uri ATTRIBUTION_PROVIDER = Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider");

    private l_2() {
    }

    /** When the app-event queues are flushed: AUTO (by count and timer) unless set to EXPLICIT_ONLY. */
    public static volatile app.events.AutoLogPolicy flushBehavior = app.events.AutoLogPolicy.AUTO;

    public static app.events.AutoLogPolicy h() {
        return flushBehavior;
    }

    /** The checksum of an event's JSON text: its MD5 digest as lower-case hex. */
    public static String b(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte value : digest) {
                hex.append(Character.forDigit((value >> 4) & 0xf, 16)).append(Character.forDigit(value & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * The identifiers to attribute requests with: the attribution id that the installed Facebook
     * app shares (none when it is absent) and the advertising id with its tracking flag (none
     * when Play services cannot give one, e.g. on the main thread).
     */
    public static c_2 f(Context context) {
        w_2.recordContext(context);
        c_2 identifiers = new c_2();
        try (Cursor cursor = context.getContentResolver().query(ATTRIBUTION_PROVIDER,
                new String[]{"aid", "androidid", "limit_tracking"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                identifiers.attributionId = cursor.getString(cursor.getColumnIndex("aid"));
                identifiers.androidAdvertiserId = cursor.getString(cursor.getColumnIndex("androidid"));
                identifiers.limitTracking = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("limit_tracking")));
            }
        } catch (RuntimeException e) {
            // No provider or no access to it: no attribution id.
        }
        if (identifiers.androidAdvertiserId == null) {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                identifiers.androidAdvertiserId = info.getId();
                identifiers.limitTracking = info.isLimitAdTrackingEnabled();
            } catch (Exception e) {
                // Play services unavailable, or called on the main thread.
            }
        }
        try {
            identifiers.androidInstallerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (RuntimeException e) {
            // Unknown package: no installer.
        }
        return identifiers;
    }

    /** The install referrer kept in the app event preferences, or null when none was kept. */
    public static String i() {
        return w_2.g().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getString("install_referrer", null);
    }
}
