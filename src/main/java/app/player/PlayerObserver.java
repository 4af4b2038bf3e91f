/*
 * Receives media player callbacks for one AgoraMediaPlayer and acts on that owner's shared state.
 * An open-completed state starts playback, and updated info and volume indications are posted as
 * tasks to the owner's main-looper handler. The first displayed frame logs the time elapsed since
 * open() and notifies the owner's listener when one is set.
 */
package app.player;

import android.util.Log;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;

import app.camera.DispatchTask2;
import app.rtc.engine.PlayerObserverBase;
import app.tasks.MultiTask;

public final class PlayerObserver extends PlayerObserverBase {
    public final AgoraMediaPlayer owner;

    public PlayerObserver(AgoraMediaPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onPlayerStateChanged(Constants.MediaPlayerState mediaPlayerState, Constants.MediaPlayerReason mediaPlayerReason) {
        Log.i("AgoraSubscription","onPlayerStateChanged mediaPlayerState " + mediaPlayerState + " reason " + mediaPlayerReason);
        // A null state is logged but otherwise ignored, because switching on a null enum would
        // throw.
        if (mediaPlayerState == null) {
            return;
        }
        switch (mediaPlayerState) {
            case PLAYER_STATE_OPEN_COMPLETED:
                // Playback starts automatically here, so callers of open() never call play
                // themselves.
                owner.player.play();
                break;
            case PLAYER_STATE_FAILED:
                break;
        }

    }

    @Override
    public void onPlayerInfoUpdated(final PlayerUpdatedInfo mediaInfo) {
        if (mediaInfo == null) {
            return;
        }
        final AgoraMediaPlayer mediaPlayer = owner;
        // Info arrives outside the handler and is handed to the main thread as a task together
        // with the owner.
        mediaPlayer.handler.post(new MultiTask(18, mediaInfo, mediaPlayer));
    }

    @Override
    public void onAudioVolumeIndication(int volume) {
        Log.i("AgoraSubscription","onAudioVolumeIndication " + volume);
        final AgoraMediaPlayer mediaPlayer = owner;
        // The volume is posted, not delivered directly, so it reaches the owner on the main
        // thread.
        mediaPlayer.handler.post(new DispatchTask2(volume, 5, mediaPlayer));
    }

    @Override
    public void onPlayerEvent(Constants.MediaPlayerEvent mediaPlayerEvent, long l, String s) {
        if (mediaPlayerEvent == null) {
            return;
        }
        switch (mediaPlayerEvent) {
            case PLAYER_EVENT_FIRST_DISPLAYED:
                long first = System.currentTimeMillis();
                AgoraMediaPlayer mediaPlayer = owner;
                // For example, open() at 1000 ms and the first frame at 1350 ms logs 350 ms.
                Log.i("AgoraSubscription","first frame render " + (first - mediaPlayer.startTimeMillis) + " ms");
                PlayerListener playerListener = mediaPlayer.listener;
                // The listener is null before setListener is called or after release, and in that
                // case the event is only logged.
                if (playerListener != null) {
                    playerListener.onFirstFrameRendered();
                }
                break;
        }

    }

}
