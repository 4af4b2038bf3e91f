package kit;

import android.os.Handler;
import android.os.HandlerThread;

import app.model.FeaturesData;

import cache.CacheEvictor;

import com.faceunity.wrapper.faceunity;

import fusdk.SdkCore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One item of the beauty kit: a bundle loaded into the FaceUnity SDK under handle (0 or less means
 * none is loaded). apply hands the item's feature data to the kit's GL thread, where its
 * parameters are set on the SDK item.
 */
public abstract class KitItem {
    private static Handler glQueue;

    public final String tag;
    public int handle = -1;
    /** Set by whoever applies data; the evictor is run with it once the apply has finished. */
    public long timestamp;
    public CacheEvictor evictor;
    public boolean deferred;
    /** Decoded textures by asset path. */
    public final LinkedHashMap textureCache = new LinkedHashMap();

    protected KitItem(String tag) {
        this.tag = tag;
    }

    public final SdkCore getSdk() {
        return SdkCore.INSTANCE;
    }

    /** The kit's single GL thread, started on first use. */
    public final Handler getGlQueue() {
        synchronized (KitItem.class) {
            if (glQueue == null) {
                HandlerThread thread = new HandlerThread("KIT_GL");
                thread.start();
                glQueue = new Handler(thread.getLooper());
            }
            return glQueue;
        }
    }

    public void apply(FeaturesData data) {
        getGlQueue().post(() -> setParams(data.param));
    }

    /** Sets one SDK parameter; numbers and booleans go as doubles. Nothing is sent without an item. */
    public void setParam(Object value, String key) {
        int item = this.handle;
        if (item <= 0 || value == null) {
            return;
        }
        if (value instanceof Number) {
            faceunity.fuItemSetParam(item, key, ((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            faceunity.fuItemSetParam(item, key, ((Boolean) value) ? 1.0 : 0.0);
        } else if (value instanceof double[]) {
            faceunity.fuItemSetParam(item, key, (double[]) value);
        } else {
            faceunity.fuItemSetParam(item, key, value.toString());
        }
    }

    public final void setParams(Map params) {
        if (params == null) {
            return;
        }
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            setParam(entry.getValue(), (String) entry.getKey());
        }
    }
}
