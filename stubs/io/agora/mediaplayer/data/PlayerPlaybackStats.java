// Stand-in for Agora RTC's media player (native code): playback statistics, named in the observer
// interface; the stand-in player decodes nothing and never reports them.
package io.agora.mediaplayer.data;

public class PlayerPlaybackStats {
    public int videoFps;
}
