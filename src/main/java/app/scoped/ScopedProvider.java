/*
 * Marker type for the providers that DoubleCheckProvider.of accepts for caching.
 */
package app.scoped;

public interface ScopedProvider extends javax.inject.Provider {
}
