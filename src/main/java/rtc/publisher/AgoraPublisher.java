package rtc.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngineEx;
import io.agora.rtc2.video.VideoCanvas;

import app.tasks.MultiTask;
import live.player.PlaybackCallback;

/**
 * Publishes the local stream on the shared RTC engine: joins and leaves the channel as a
 * broadcaster with camera and mic, mutes the mic, turns the camera off and on, flips it and renews
 * the token. The engine's reports on the own channel (joined, left) go to channelEvents; listener
 * is told of joined users.
 */
public final class AgoraPublisher extends IRtcEngineEventHandler {
    /** What the publisher's own channel reports. */
    public interface ChannelEvents {
        void onJoined(String channel, int uid);

        void onLeft();
    }

    public final Context context;
    public final RtcEngineEx engine;
    public volatile PlaybackCallback listener;
    public volatile ChannelEvents channelEvents;

    public AgoraPublisher(Context context, RtcEngineEx engine) {
        this.context = context;
        this.engine = engine;
        engine.addHandler(this);
    }

    /** Joins channel as uid and publishes camera and mic; returns the engine's result (0 joined). */
    public int join(int uid, String token, String channel) {
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.clientRoleType = 1;
        options.publishCameraTrack = true;
        options.publishMicrophoneTrack = true;
        return engine.joinChannel(token, channel, uid, options);
    }

    public int leave() {
        return engine.leaveChannel();
    }

    public void setupLocalVideo(View view) {
        engine.setupLocalVideo(new VideoCanvas(view, 1, 0));
    }

    public void muteMic(boolean muted) {
        engine.muteLocalAudioStream(muted);
    }

    public void enableCamera(boolean enabled) {
        engine.enableLocalVideo(enabled);
    }

    public void switchCamera() {
        engine.switchCamera();
    }

    public void renewToken(String token) {
        engine.renewToken(token);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        ChannelEvents events = channelEvents;
        if (events != null) {
            events.onJoined(channel, uid);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        // Handed to the main looper, as the media player's reports are.
        new Handler(Looper.getMainLooper()).post(new MultiTask(21, this, String.valueOf(uid)));
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        ChannelEvents events = channelEvents;
        if (events != null) {
            events.onLeft();
        }
    }
}
