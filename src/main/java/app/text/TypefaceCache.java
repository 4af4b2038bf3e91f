/*
 * Shared LRU cache, capped at 20 entries, mapping string keys to LottieComposition objects. A null
 * key returns null without reaching the cache, because LruCache.get would otherwise throw.
 */
package app.text;

import com.airbnb.lottie.LottieComposition;
import androidx.collection.LruCache;


public final class TypefaceCache {
    public static final TypefaceCache INSTANCE = new TypefaceCache();
    public final LruCache cache = new LruCache(20);

    public final LottieComposition getTypeface(String str) {
        if (str == null) {
            return null;
        }
        return (LottieComposition) cache.get(str);
    }
}
