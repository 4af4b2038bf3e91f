/*
 * Base class for a store keyed by an epoch. store either writes a value through the agent under
 * the current epoch or, while deferred is set, queues a SignOutTask for the key. CacheEvictor
 * later installs a new epoch and runs the queued writes under the same lock.
 */
package cache;

import app.action.SignOutTask;

import java.util.concurrent.ConcurrentHashMap;

import model.Backend;

import storage.StorageAgent;

import stores.AgentCache;

public abstract class Cache {

  /**
   * Starts at -1; CacheEvictor.evict replaces it with a new version.
   */
  public long epoch = -1L;

  public final ConcurrentHashMap pending = new ConcurrentHashMap<>();

  public final CacheEvictor evictor = new CacheEvictor(this);

  public final boolean enabled = true;

  /**
   * Volatile, so a read outside the lock sees the latest flag.
   */
  public volatile boolean deferred;

  public final Backend backend;

  public Cache(Backend backend) {
    this.backend = backend;
  }

  // While deferred, the write is queued by key; otherwise it is written with the current epoch.
  public final synchronized void store(Object value, String key) {
    if (deferred) {
      // A second deferred write to the same key replaces the first, so only the newest value for
      // each key runs when the queue is flushed.
      pending.put(key, new SignOutTask(this, key, value, 5));
      return;
    }
    ((StorageAgent) ((AgentCache) this).agent.getValue()).put(epoch, key, value);
  }
}
