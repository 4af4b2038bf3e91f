package eglfilter;

/** One filter stage of a player's GL renderer; release() frees its GL objects. */
public interface GlFilter {
    void release();
}
