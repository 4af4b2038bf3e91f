/*
 * A concrete PathCache that adds nothing, so the base behaviour can be instantiated.
 */
package app.cache;

public final class DefaultCache extends PathCache {
}
