/*
 * Caches the first value a ScopedProvider returns, so later get calls from any thread return that
 * same object. of wraps a provider once and returns an existing DoubleCheckProvider unchanged
 * rather than adding a second layer.
 */
package app.scoped;

public final class DoubleCheckProvider implements javax.inject.Provider {
    /**
     * Sentinel meaning "not yet computed", which allows a delegate to return null and have that
     * null cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile javax.inject.Provider delegate;
    public volatile Object instance;

    public static javax.inject.Provider of(ScopedProvider scopedProvider) {
        if ((Object) scopedProvider instanceof DoubleCheckProvider) {
            return scopedProvider;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = scopedProvider;
        return provider;
    }

    // Double-checked locking: the delegate is asked once, then dropped and the result cached.
    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // If the delegate's own get call led back here and already stored a value,
                    // that value must be the same object. A different one would mean two instances
                    // of a scoped object, so it throws.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate lets it, and anything it holds, be garbage-collected,
                    // since it is never called again.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
