package rtc.publisher;

import android.content.Context;

import io.agora.rtc2.RtcEngineEx;

import live.player.PlaybackCallback;

/** Publishes the local stream on the shared RTC engine; listener is told of joined users. */
public final class AgoraPublisher {
    public final Context context;
    public final RtcEngineEx engine;
    public volatile PlaybackCallback listener;

    public AgoraPublisher(Context context, RtcEngineEx engine) {
        this.context = context;
        this.engine = engine;
    }
}
