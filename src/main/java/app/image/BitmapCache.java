/*
 * Holds image entries keyed by id and a base path, and puts decoded bitmaps on those entries. The
 * constructor adds a trailing slash to a non-empty base and keeps the application context when the
 * callback is a View, otherwise null. setBitmap looks up the entry by id and sets its bitmap while
 * holding a lock shared by all instances.
 */
package app.image;

import com.airbnb.lottie.LottieImageAsset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class BitmapCache {
    public static final Object lock = new Object();

    public final String baseUrl;
    public final Map entries;
    public final Context context;

    public BitmapCache(Drawable.Callback drawable, String baseUrl, Map entries) {
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl = baseUrl.concat("/");
        }
        this.baseUrl = baseUrl;
        this.entries = entries;

        this.context = !(drawable instanceof View) ? null : ((View) drawable).getContext().getApplicationContext();
    }

    public final void setBitmap(String id, Bitmap bitmap) {
        synchronized (lock) {
            LottieImageAsset entry;
            (entry = (LottieImageAsset) this.entries.get(id)).setBitmap(bitmap);
            return;
        }
    }
}
