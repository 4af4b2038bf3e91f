// Stand-in for Agora RTC (io.agora.rtc:full-sdk, native code): the RTC engine as a plain device.
// It renders nothing; it hands out stand-in media players and keeps the canvas it is given.
package io.agora.rtc2;

import android.content.Context;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.video.VideoCanvas;

public abstract class RtcEngine {
    private int lastPlayerId;
    VideoCanvas localCanvas;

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
}
