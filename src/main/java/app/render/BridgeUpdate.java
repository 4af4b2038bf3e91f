package app.render;

import app.model.FeaturesData;

import cache.CacheEvictor;

/**
 * One parameter update on the GL thread: the bridge loads the data's bundle and sets its values,
 * then the evictor, if any, runs the writes deferred until this update.
 */
public final class BridgeUpdate implements Runnable {
    public final ParamBridge bridge;
    public final CacheEvictor evictor;
    public final FeaturesData data;

    public BridgeUpdate(ParamBridge bridge, CacheEvictor evictor, FeaturesData data) {
        this.bridge = bridge;
        this.evictor = evictor;
        this.data = data;
    }

    @Override
    public void run() {
        ParamBridge target = this.bridge;
        target.evictor = this.evictor;
        target.timestamp = System.currentTimeMillis();
        target.handle(this.data);
        CacheEvictor cacheEvictor = this.evictor;
        if (cacheEvictor != null) {
            long timestamp = target.timestamp;
            // handle posts to this same thread, so this runs after the values are set.
            target.getGlQueue().post(() -> cacheEvictor.evict(timestamp));
        }
    }
}
