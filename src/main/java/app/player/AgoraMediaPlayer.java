/*
 * Wraps an Agora IMediaPlayer created from an RTC engine behind the PlayerController interface.
 * The constructor registers a PlayerObserver that shares this instance's handler, start time,
 * media info and listener. open() starts loading, and the observer starts playback once opening
 * completes. release() ends the lifecycle by detaching the observer and destroying the player.
 */
package app.player;

import playercore.MediaSource;
import playercore.PlayerController;
import playercore.ViewRole;

import runners.PreviewRunnable;

import app.player.PlayerListener;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.cb.rtc.sdk.CBPreviewView;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineEx;
import io.agora.rtc2.video.VideoCanvas;

public final class AgoraMediaPlayer implements PlayerController {
    public final Handler handler;
    public final IMediaPlayer player;
    public final PlayerObserver observer;
    public final RtcEngine engine;
    public long startTimeMillis;
    public PlayerUpdatedInfo mediaInfo;
    public PlayerListener listener;

    public AgoraMediaPlayer(RtcEngineEx engine) {
        this.engine = engine;

        // Bound to the main looper, so tasks the observer posts through it run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;

        PlayerObserver observer = new PlayerObserver(this);
        this.observer = observer;

        IMediaPlayer player = engine.createMediaPlayer();
        player.registerPlayerObserver(observer);
        // These options are set before the player is stored or used, so they apply to every later
        // open() call.
        player.setPlayerOption("play_speed_down_cache_duration", 0);
        player.setPlayerOption("is_live_source", 1);
        this.player = player;
    }

    @Override
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPreviewView(CBPreviewView view) {
        View playerView = view != null ? view.getRenderView(ViewRole.AUDIENCE) : null;
        // A null view still binds a canvas with a null render view to this player's id.
        VideoCanvas canvas = new VideoCanvas(playerView, 1, 0);
        canvas.sourceType = 5;
        canvas.mediaPlayerId = player.getMediaPlayerId();
        canvas.mirrorMode = 0;
        engine.setupLocalVideo(canvas);
        if (view != null) {
            view.post(new PreviewRunnable(this, 17));
        }
    }

    @Override
    public int open(MediaSource source) {
        IMediaPlayer player = this.player;
        // Any player that is not idle is stopped first, so reopening replaces the current source.
        if (player.getState() != Constants.MediaPlayerState.PLAYER_STATE_IDLE) {
            player.stop();
        }
        String url = source.url;
        if (url == null) {
            url = "";
        }
        // Stale info from the previous source is cleared before the new open begins.
        mediaInfo = null;

        int ret = player.open(url, 0L);
        // The observer subtracts this timestamp when the first frame displays, so it marks the
        // start of the first-frame latency measurement.
        startTimeMillis = System.currentTimeMillis();
        Log.i("AgoraSubscription","play " + ret +  " " + url);
        return ret;
    }


    @Override
    public void stop() {
        player.stop();
        mediaInfo = null;
    }

    @Override
    public boolean isPlaying() {
        return player.getState() == Constants.MediaPlayerState.PLAYER_STATE_PLAYING;
    }

    public void release() {
        // Clearing the listener first stops the observer from forwarding first-frame events during
        // teardown.
        listener = null;
        IMediaPlayer player = this.player;
        // The observer is unregistered before destroy so that no callbacks reach it once the
        // player is destroyed.
        player.unRegisterPlayerObserver(observer);
        player.destroy();
    }
}
