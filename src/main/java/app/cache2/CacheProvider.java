/*
 * Supplies the CacheManager singleton's store value as a zero-argument Kotlin function. INSTANCE
 * is the shared arity-0 instance handed to lazy initialisers such as the one in CacheRegistry.
 */
package app.cache2;

import cache.CacheManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheProvider extends Lambda implements Function0 {
    public static final CacheProvider INSTANCE = new CacheProvider(0);

    @Override
    public final Object invoke() {
        return CacheManager.holder.getInstance().store.getValue();
    }

    public CacheProvider(int arity) {
        super(arity);
    }
}
