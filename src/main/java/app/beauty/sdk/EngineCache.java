package app.beauty.sdk;

import app.core.InsetsControllerBase;
import app.lazy.Lazy2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The instance field and lock are static and shared, while the lazy engine and the map belong to
 * each object.
 */
public final class EngineCache {
    public static volatile EngineCache instance;
    public static final InsetsControllerBase lock = new InsetsControllerBase();
    public final Lazy2 engineLazy;
    public final ConcurrentHashMap engineMap;

    public EngineCache() {
        ServiceProvider hVar = ServiceProvider.CACHE;
        this.engineLazy = new Lazy2(hVar);
        this.engineMap = new ConcurrentHashMap();
    }
}
