package storage;

/**
 * Takes a cache write: the value for key, tagged with the cache epoch it was made in.
 */
public interface StorageAgent {
    void put(long epoch, String key, Object value);
}
