package app.text;

import fonts.TypefaceHandle;
import androidx.collection.LruCache;


public final class TypefaceCache {
    public static final TypefaceCache INSTANCE = new TypefaceCache();
    public final LruCache cache = new LruCache(20);

    /**
     * A null name returns null without consulting the cache.
     */
    public final TypefaceHandle getTypeface(String str) {
        if (str == null) {
            return null;
        }
        return (TypefaceHandle) cache.get(str);
    }
}
