package util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * App-wide helpers: dp to pixel conversion, the Firebase Analytics handle, touch hit tests and the
 * bundle form of event parameters.
 */
public final class DimensionUtils {

    /** Set once the app has created its Firebase Analytics instance; events are not sent before. */
    public static volatile FirebaseAnalytics firebaseAnalytics;

    /** The application context, set at start; null before. */
    public static volatile Context context;

    private DimensionUtils() {
    }

    /** dp to whole pixels, rounded, e.g. 12dp at density 2.0 gives 24. */
    public static int dpToPx(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp to pixels without rounding. */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }

    /** Whether the event's screen position lies inside the view's on-screen bounds. */
    public static boolean isTouchInView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    /** Whole numbers go in as longs, fractions as doubles, anything else as its text. */
    public static Bundle toBundle(Map<String, ?> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
                bundle.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Float || value instanceof Double) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else {
                bundle.putString(entry.getKey(), String.valueOf(value));
            }
        }
        return bundle;
    }

    /**
     * Builds Glide's registry with the library and app modules, through Glide's own
     * RegistryFactory.createAndInitRegistry.
     */
    public static Object buildRegistry(com.bumptech.glide.Glide glide, List modules, Object appModule) {
        try {
            Class<?> factory = Class.forName("com.bumptech.glide.RegistryFactory");
            Method create = factory.getDeclaredMethod("createAndInitRegistry", com.bumptech.glide.Glide.class, List.class,
                    com.bumptech.glide.module.AppGlideModule.class);
            create.setAccessible(true);
            return create.invoke(null, glide, modules, appModule);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Glide registry", e);
        }
    }
}
