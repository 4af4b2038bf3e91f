package model;

/**
 * What a cache is built on; the cache keeps it as its backend and reads nothing from it.
 */
public class Backend {
}
