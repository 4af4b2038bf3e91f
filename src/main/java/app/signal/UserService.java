package app.signal;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import live.room.callback.StatusCallback;
import rtc.publisher.AgoraPublisher;

/**
 * The current user's place in the room's RTC channel: the publisher on the shared engine, the
 * room's stream listeners, the channel and token it joined with, its own mic and camera state, and
 * the channel events LiveRoomHelper collects (JoinEvent on joining, LeaveEvent on leaving).
 */
public final class UserService {
    public final AgoraPublisher rtcClient;
    public final List<StatusCallback> listeners;
    public final MutableSharedFlow<RoomSignalEvent> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public int uid;
    public String token;
    public String channel;
    public boolean micEnabled = true;
    public boolean cameraEnabled = true;
    public boolean frontCamera = true;
    public String playingHost;
    public com.cb.rtc.sdk.CBPreviewView preview;

    public UserService(AgoraPublisher rtcClient, List<StatusCallback> listeners) {
        this.rtcClient = rtcClient;
        this.listeners = listeners;
    }

    /** Joins channel as uid with token; returns 0 when joined. */
    public int joinChannel(int uid, String token, String channel) {
        this.uid = uid;
        this.token = token;
        this.channel = channel;
        events.tryEmit(JoinEvent.INSTANCE);
        return 0;
    }

    /** Leaves the joined channel, if any. */
    public void disconnect() {
        String left = channel;
        if (left == null) {
            return;
        }
        channel = null;
        token = null;
        events.tryEmit(new LeaveEvent(left));
    }

    /** Replaces the token of the joined channel with a renewed one. */
    public void renewToken(String token) {
        this.token = token;
    }

    /** Watches user hostId of the joined channel in preview; callback hears that stream's events. */
    public void startPlay(String hostId, live.player.PlaybackCallback callback, com.cb.rtc.sdk.CBPreviewView preview) {
        this.playingHost = hostId;
        this.preview = preview;
        rtcClient.listener = callback;
    }

    public void applyMicState(boolean enabled) {
        micEnabled = enabled;
    }

    /** Flips the local stream between the front and the back camera. */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void applyCameraState(boolean enabled) {
        cameraEnabled = enabled;
    }
}
