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
 * the channel events LiveRoomHelper collects (JoinEvent on joining; LeaveEvent when the engine
 * leaves the channel unasked, not on the own disconnect). Joining, leaving, mic, camera, flip and token go to the engine through
 * the publisher.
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
    /** The profile the channel is joined with; a seat guest publishes with VIDEO_CALL_3. */
    public call.CallMode callMode;
    /** Where the own camera shows while publishing from a seat. */
    public com.cb.rtc.sdk.CBPreviewView localPreview;
    /** Told of the own publishing (left, stopped) while joined from a seat. */
    public publisher.PublisherCallbacks publisherCallbacks;
    /** The remote users shown in seat cards, by uid, with the card's preview and listener. */
    public final java.util.Map<String, com.cb.rtc.sdk.CBPreviewView> remoteViews = new java.util.HashMap<>();
    public final java.util.Map<String, live.player.PlaybackCallback> remoteCallbacks = new java.util.HashMap<>();

    public UserService(AgoraPublisher rtcClient, List<StatusCallback> listeners) {
        this.rtcClient = rtcClient;
        this.listeners = listeners;
    }

    /**
     * Joins channel as uid with token through the publisher, which publishes camera and mic;
     * returns the engine's result (0 joined). The engine reports the join (JoinEvent) and the
     * leave (LeaveEvent, and the seat's callbacks hear onLeft).
     */
    public int joinChannel(int uid, String token, String channel) {
        rtcClient.channelEvents = channelEvents;
        int result = rtcClient.join(uid, token, channel);
        if (result == 0) {
            this.uid = uid;
            this.token = token;
            this.channel = channel;
        }
        return result;
    }

    /** Joins channel from a seat; callbacks hear of the own publishing until the channel is left. */
    public int joinChannel(int uid, String token, String channel, publisher.PublisherCallbacks callbacks) {
        this.publisherCallbacks = callbacks;
        return joinChannel(uid, token, channel);
    }

    /** Leaves the joined channel, if any. */
    public void disconnect() {
        String left = channel;
        if (left == null) {
            return;
        }
        channel = null;
        token = null;
        localPreview = null;
        leftChannel = left;
        leftCallbacks = publisherCallbacks;
        publisherCallbacks = null;
        rtcClient.leave();
    }

    private String leftChannel;
    private publisher.PublisherCallbacks leftCallbacks;
    private final AgoraPublisher.ChannelEvents channelEvents = new AgoraPublisher.ChannelEvents() {
        @Override
        public void onJoined(String channel, int uid) {
            events.tryEmit(JoinEvent.INSTANCE);
        }

        @Override
        public void onLeft() {
            publisher.PublisherCallbacks callbacks = leftCallbacks;
            leftCallbacks = null;
            if (callbacks != null) {
                callbacks.onLeft();
            }
            String asked = leftChannel;
            leftChannel = null;
            if (asked == null) {
                events.tryEmit(new LeaveEvent(channel));
            }
        }
    };

    public void setCallMode(call.CallMode mode) {
        this.callMode = mode;
    }

    public void setupLocalVideo(com.cb.rtc.sdk.CBPreviewView view) {
        this.localPreview = view;
        rtcClient.setupLocalVideo(view.getRenderView(playercore.ViewRole.ANCHOR));
    }

    /** Starts (show true) or stops watching the remote stream of user hostId. */
    public void updateRemoteStream(String hostId, boolean show) {
        if (show) {
            playingHost = hostId;
        } else if (hostId.equals(playingHost)) {
            playingHost = null;
            preview = null;
        }
    }

    /** Shows the stream of remote user uid in a seat card's preview; callback hears its events. */
    public void register(String uid, live.player.PlaybackCallback callback, com.cb.rtc.sdk.CBPreviewView view) {
        remoteViews.put(uid, view);
        remoteCallbacks.put(uid, callback);
    }

    /** Takes user uid's stream out of its seat card; keepWatching false also stops watching it. */
    public void unregister(String uid, boolean keepWatching) {
        remoteViews.remove(uid);
        remoteCallbacks.remove(uid);
        if (!keepWatching) {
            updateRemoteStream(uid, false);
        }
    }

    /** Replaces the token of the joined channel with a renewed one. */
    public void renewToken(String token) {
        this.token = token;
        rtcClient.renewToken(token);
    }

    /** Watches user hostId of the joined channel in preview; callback hears that stream's events. */
    public void startPlay(String hostId, live.player.PlaybackCallback callback, com.cb.rtc.sdk.CBPreviewView preview) {
        this.playingHost = hostId;
        this.preview = preview;
        rtcClient.listener = callback;
    }

    public void applyMicState(boolean enabled) {
        micEnabled = enabled;
        rtcClient.muteMic(!enabled);
    }

    /** Flips the local stream between the front and the back camera. */
    public void switchCamera() {
        frontCamera = !frontCamera;
        rtcClient.switchCamera();
    }

    /** Turns the own camera on or off. */
    public void applyCameraState(boolean enabled) {
        cameraEnabled = enabled;
        rtcClient.enableCamera(enabled);
    }
}
