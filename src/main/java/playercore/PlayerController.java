package playercore;

import app.player.PlayerListener;

import com.cb.rtc.sdk.CBPreviewView;

/** Plays a live stream into a preview view and reports its events to a listener. */
public interface PlayerController {
    void setListener(PlayerListener listener);

    void setPreviewView(CBPreviewView view);

    /** Opens and starts the stream; returns the player's result code (0 for success). */
    int open(MediaSource source);

    void stop();

    boolean isPlaying();
}
