/*
 * Holds one flag's default and an optional provider, and returns its value through get. A non-null
 * argument wins outright, and without a context the default is returned. On the main thread get
 * returns the cached value or the default under GLOBAL_LOCK. On other threads it first refreshes
 * the cache of every flag in Constants2.flags, then fetches this flag's value directly.
 */
package app.events2;

import util.DimensionUtils;
import java.util.List;
import threads.ThreadUtils;

/*
 * A named flag with a default value. Its current value is loaded through a
 * provider and cached for reads on the main thread.
 */
public final class RemoteFlag {
    /**
     * Shared by every instance, so refreshes of any flag and reads on the main thread are
     * serialised against each other.
     */
    public static final Object GLOBAL_LOCK = new Object();
    public final Object valueLock = new Object();
    public final String flagName;  // the flag's name
    /**
     * Volatile so a value written by a worker thread is visible to main-thread reads. Null means
     * not yet loaded, and reads then fall back to the default.
     */
    public volatile Object cachedValue;
    public final Object defaultValue;
    public final CoroutineActionLambda provider;  // loads the flag's current value

    public RemoteFlag(final String flagName, final Object defaultValue,
                final CoroutineActionLambda provider) {
        this.cachedValue = null;
        this.flagName = flagName;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object get(final Object intermediary) {
        synchronized (this.valueLock) {
        }

        // A caller-supplied value overrides both the cache and the provider.
        if (intermediary != null) {
            return intermediary;
        }

        if (DimensionUtils.context == null) {
            return this.defaultValue;
        }

        // Main-thread callers never run a provider. They only see what an earlier worker-thread
        // call cached.
        synchronized (RemoteFlag.GLOBAL_LOCK) {
            if (ThreadUtils.isMainThread()) {
                if (this.cachedValue == null) {
                    return this.defaultValue;
                }
                return this.cachedValue;
            }
        }

        // refresh the cached value of every registered flag
        try {
            // A SecurityException from any provider ends the whole refresh loop, and flags not yet
            // reached keep their old cache.
            for (final RemoteFlag RemoteFlag : (List<RemoteFlag>) Constants2.flags) {
                if (ThreadUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                Object cachedValue2 = null;

                try {
                    if (RemoteFlag.provider != null) {
                        // The result is null when there is no provider or fetch throws
                        // IllegalStateException, and that null is cached, so later main-thread
                        // reads return the default.
                        cachedValue2 = RemoteFlag.provider.fetch();
                    }
                }
                catch (IllegalStateException ex) {}

                synchronized (RemoteFlag.GLOBAL_LOCK) {
                    RemoteFlag.cachedValue = cachedValue2;
                }
            }
        }
        catch (SecurityException ex2) {
        }

        if (this.provider == null) {
            return this.defaultValue;
        }

        // This second fetch returns the fresh value to the caller instead of reading back the
        // cache.
        try {
            return this.provider.fetch();
        }
        catch (SecurityException ex3) {
            return this.defaultValue;
        }
        catch (IllegalStateException ex4) {
            return this.defaultValue;
        }
    }
}
