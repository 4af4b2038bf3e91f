// Stand-in for Agora RTC's media player (io.agora.rtc:full-sdk, native code): player states,
// reasons and events as the stand-in player reports them.
package io.agora.mediaplayer;

public class Constants {
    public enum MediaPlayerState {
        PLAYER_STATE_IDLE,
        PLAYER_STATE_OPENING,
        PLAYER_STATE_OPEN_COMPLETED,
        PLAYER_STATE_PLAYING,
        PLAYER_STATE_PAUSED,
        PLAYER_STATE_PLAYBACK_COMPLETED,
        PLAYER_STATE_STOPPED,
        PLAYER_STATE_FAILED
    }

    public enum MediaPlayerReason {
        PLAYER_REASON_NONE,
        PLAYER_REASON_INVALID_ARGUMENTS
    }

    public enum MediaPlayerEvent {
        PLAYER_EVENT_FIRST_DISPLAYED
    }

    public enum MediaPlayerMetadataType {
        PLAYER_METADATA_TYPE_UNKNOWN
    }

    public enum MediaPlayerPreloadEvent {
        PLAYER_PRELOAD_EVENT_BEGIN,
        PLAYER_PRELOAD_EVENT_COMPLETE,
        PLAYER_PRELOAD_EVENT_ERROR
    }
}
