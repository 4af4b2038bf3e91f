/*
 * A base cache that holds path-related maps and lazily gets a BundleWriter store from
 * ThreadSuppliers.BUNDLE_WRITER on first use. preload skips paths already present in loadedPaths.
 * For any other path, it asks the store for the path's id and has the store load it.
 */
package app.cache;

import J4.BundleWriter;

import android.os.Handler;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PathCache {
    public final Lazy loader;
    public int currentIndex;
    public final ConcurrentHashMap loadedPaths;
    public final ConcurrentHashMap pathIndex;
    public final ConcurrentHashMap cachedPages;
    public long lastUpdate;
    public Handler handler;

    public PathCache() {
        this.loader = LazyKt.lazy(ThreadSuppliers.BUNDLE_WRITER);
        this.currentIndex = -1;
        this.loadedPaths = new ConcurrentHashMap<>(16);
        this.pathIndex = new ConcurrentHashMap<>(16);
        new HashSet<>();
        this.cachedPages = new ConcurrentHashMap<>(16);
        new HashSet<>();
        this.lastUpdate = -1L;
    }

    public final void preload(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        if (!this.loadedPaths.containsKey(path)) {
            int pageIndex = this.getStore().findId(path);
            // Only ids greater than 0 are loaded; a result of 0 or below requests nothing.
            if (pageIndex > 0) {
                this.getStore().loadIds(new int[]{pageIndex});
            }
        }
    }

    /**
     * The first call runs the BUNDLE_WRITER supplier, and later calls return the same instance.
     * Kotlin's lazy synchronizes that first initialization by default.
     */
    public final BundleWriter getStore() {
        return (BundleWriter) this.loader.getValue();
    }
}
