// Stand-in for Agora RTC (io.agora.rtc:full-sdk, native code): the RTC engine as a plain device.
// It renders, captures and sends nothing; it hands out stand-in media players, keeps the canvas
// it is given, and records the channel it is in, the local tracks it publishes and their state
// (mic muted, camera on, front or back camera). Joining, leaving, a remote user joining
// (remoteUserJoined), the first local video frame and a token about to expire reach the handlers
// on the main thread. A token whose last ':' field is a time in milliseconds (as the backend
// stand-in issues them) expires then: the engine reports it 30 s before.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.video.VideoCanvas;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RtcEngine {
    static final int ERR_INVALID_ARGUMENT = -2;
    static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    static final int ERR_LEAVE_CHANNEL_REJECTED = -18;
    static final long TOKEN_WARNING_MS = 30_000;

    private int lastPlayerId;
    VideoCanvas localCanvas;
    final CopyOnWriteArrayList<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tokenWarning = () -> {
        for (IRtcEngineEventHandler h : handlers) {
            h.onTokenPrivilegeWillExpire(RtcEngine.this.token);
        }
    };
    private long joinedAt;

    /** What the device holds, for a test to read: the channel it is in (null: none), uid and token. */
    public volatile String channelId;
    public volatile int uid;
    public volatile String token;
    /** The local tracks published in the channel, and their state. */
    public volatile boolean publishingCamera;
    public volatile boolean publishingMic;
    public volatile boolean micMuted;
    public volatile boolean cameraOn = true;
    public volatile boolean frontCamera = true;

    RtcEngine() {
    }

    /** Creates the engine; the app ID is not checked, there is no Agora service behind it. */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngineEx(handler);
    }

    public synchronized IMediaPlayer createMediaPlayer() {
        return new StandInMediaPlayer(++lastPlayerId);
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public boolean addHandler(IRtcEngineEventHandler handler) {
        return handler != null && handlers.addIfAbsent(handler);
    }

    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (this.channelId != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        this.channelId = channelId;
        this.uid = uid;
        this.token = token;
        boolean broadcaster = options.clientRoleType != null && options.clientRoleType == 1;
        publishingCamera = broadcaster && Boolean.TRUE.equals(options.publishCameraTrack);
        publishingMic = broadcaster && Boolean.TRUE.equals(options.publishMicrophoneTrack);
        joinedAt = System.currentTimeMillis();
        main.post(() -> {
            for (IRtcEngineEventHandler h : handlers) {
                h.onJoinChannelSuccess(channelId, uid, 0);
            }
        });
        firstFrame();
        watchToken();
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channelId == null) {
            return ERR_LEAVE_CHANNEL_REJECTED;
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        channelId = null;
        token = null;
        publishingCamera = false;
        publishingMic = false;
        main.removeCallbacks(tokenWarning);
        main.post(() -> {
            for (IRtcEngineEventHandler h : handlers) {
                h.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    /** A remote user uid joins the channel the engine is in (a test makes it so). */
    public synchronized void remoteUserJoined(int uid) {
        if (channelId == null) {
            return;
        }
        main.post(() -> {
            for (IRtcEngineEventHandler h : handlers) {
                h.onUserJoined(uid, 0);
            }
        });
    }

    public synchronized int renewToken(String token) {
        if (token == null || token.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        this.token = token;
        watchToken();
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        micMuted = muted;
        return 0;
    }

    /** Turns the camera on or off. */
    public synchronized int enableLocalVideo(boolean enabled) {
        boolean was = cameraOn;
        cameraOn = enabled;
        if (enabled && !was) {
            firstFrame();
        }
        return 0;
    }

    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    /** A camera that is on and published shows its first frame once the channel is joined. */
    private void firstFrame() {
        if (publishingCamera && cameraOn) {
            main.post(() -> {
                for (IRtcEngineEventHandler h : handlers) {
                    h.onFirstLocalVideoFrame(720, 1280, 0);
                }
            });
        }
    }

    private void watchToken() {
        main.removeCallbacks(tokenWarning);
        String t = token;
        long expiry;
        try {
            expiry = Long.parseLong(t.substring(t.lastIndexOf(':') + 1));
        } catch (NumberFormatException e) {
            return;
        }
        main.postDelayed(tokenWarning, Math.max(0, expiry - TOKEN_WARNING_MS - System.currentTimeMillis()));
    }
}
