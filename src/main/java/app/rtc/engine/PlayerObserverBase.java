/*
 * Implements the media player observer callbacks for position, metadata, buffering, preload, CDN
 * token expiry, source change, cache stats and playback stats as empty methods. All of them are
 * final, so subclasses cannot react to any of these events. Subclasses supply only whatever else
 * the interface requires.
 */
package app.rtc.engine;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.CacheStatistics;
import io.agora.mediaplayer.data.PlayerPlaybackStats;
import io.agora.mediaplayer.data.SrcInfo;

public abstract class PlayerObserverBase implements IMediaPlayerObserver {
    @Override
    public final void onPositionChanged(long position, long timestampUtcMs) {
    }

    @Override
    public final void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data) {
    }

    @Override
    public final void onPlayBufferUpdated(long playCachedBuffer) {
    }

    @Override
    public final void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event) {
    }

    @Override
    public final void onAgoraCDNTokenWillExpire() {
    }

    @Override
    public final void onPlayerSrcInfoChanged(SrcInfo from, SrcInfo to) {
    }

    @Override
    public final void onPlayerCacheStats(CacheStatistics stats) {
    }

    @Override
    public final void onPlayerPlaybackStats(PlayerPlaybackStats stats) {
    }
}
