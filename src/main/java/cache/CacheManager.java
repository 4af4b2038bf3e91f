package cache;

import J4.BundleWriter;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The beauty kit's cache owner: one instance, made on first use. Its store, resolved on first
 * read, is the kit's bundle store.
 */
public final class CacheManager {
    public static final Holder holder = new Holder();

    public final Lazy store = LazyKt.lazy(() -> BundleWriter.holder.getInstance());

    /** Makes the manager on first use and keeps it. */
    public static final class Holder {
        private volatile CacheManager instance;

        public CacheManager getInstance() {
            CacheManager manager = instance;
            if (manager == null) {
                synchronized (this) {
                    manager = instance;
                    if (manager == null) {
                        manager = new CacheManager();
                        instance = manager;
                    }
                }
            }
            return manager;
        }
    }
}
