package cache;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class CacheEvictor {

  public final Cache cache;

  public CacheEvictor(Cache cache) {
    this.cache = cache;
  }

  // Moves to the new epoch, then removes and runs every deferred write. Holds the cache's lock, as
  // store does, so no write is queued after the flush and before the flag is cleared.
  public final void evict(long newVersion) {
    synchronized (cache) {
      cache.epoch = newVersion;

      for (Object o : cache.pending.entrySet()) {
        Map.Entry entry = (Map.Entry) o;
        cache.pending.remove(entry.getKey());
        var value = (Function0) entry.getValue();
        value.invoke();
      }

      cache.deferred = false;
    }
  }
}
