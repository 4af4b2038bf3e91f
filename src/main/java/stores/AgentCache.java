package stores;

import cache.Cache;

import kotlin.Lazy;

import model.Backend;

/**
 * A cache whose writes go to the storage agent that {@link #agent} supplies, made on first use.
 */
public abstract class AgentCache extends Cache {
    public final Lazy agent;

    public AgentCache(Backend backend, Lazy agent) {
        super(backend);
        this.agent = agent;
    }
}
