// Stand-in for Agora RTC's media player (native code): cache statistics, named in the observer
// interface; the stand-in player caches nothing and never reports them.
package io.agora.mediaplayer.data;

public class CacheStatistics {
    public long cacheSize;
}
