package app.text;

import fonts.TypefaceHandle;

import g0.k_2;

public final class TypefaceCache {
    public static final TypefaceCache INSTANCE = new TypefaceCache();
    public final k_2 cache = new k_2(20);

    /**
     * A null name returns null without consulting the cache.
     */
    public final TypefaceHandle getTypeface(String str) {
        if (str == null) {
            return null;
        }
        return (TypefaceHandle) cache.b(str);
    }
}
