/*
 * Names a setting by a non-empty key, with a default value and a CacheKeyUpdater that writes it
 * into a disk cache key. Equality and hash use only the key, so options sharing a key but
 * differing in default or updater count as one entry in Options.
 */
package transform;

import android.text.TextUtils;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import router.ArouterRouter;

public final class Option {
    public static final ArouterRouter EMPTY_UPDATER = new ArouterRouter(0);
    public final String key;
    public final Object value;
    public final CacheKeyUpdater updater;
    /**
     * Filled lazily by Options.updateDiskCacheKey. Because it is volatile, other threads see
     * either null or the assigned array.
     */
    public volatile byte[] keyBytes;

    public static <T> Option create(T value, String keyString) {
        return new Option(keyString, value, EMPTY_UPDATER);
    }

    public Option(String key, Object value, CacheKeyUpdater updater) {
        if (TextUtils.isEmpty(key)) throw new IllegalArgumentException("Must not be null or empty");
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
