// Stand-in for Agora RTC's media player (io.agora.rtc:full-sdk, native code): a player device that
// decodes and shows nothing but walks through the player states as a stream would: open() reports
// OPENING then OPEN_COMPLETED (or FAILED for an empty URL), play() reports PLAYING and the
// first-frame event, stop() reports STOPPED. Reports reach the observers on the main thread.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class StandInMediaPlayer implements IMediaPlayer {
    private static final int ERR_INVALID_STATE = -8;

    private final int id;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<IMediaPlayerObserver> observers = new CopyOnWriteArrayList<>();
    private final HashMap<String, Integer> options = new HashMap<>();
    private volatile Constants.MediaPlayerState state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;
    private String url;
    private long openedAt;
    private boolean destroyed;

    StandInMediaPlayer(int id) {
        this.id = id;
    }

    private void report(Constants.MediaPlayerState newState, Constants.MediaPlayerReason reason) {
        state = newState;
        main.post(() -> {
            for (IMediaPlayerObserver observer : observers) {
                observer.onPlayerStateChanged(newState, reason);
            }
        });
    }

    @Override
    public int getMediaPlayerId() {
        return id;
    }

    @Override
    public int registerPlayerObserver(IMediaPlayerObserver observer) {
        observers.addIfAbsent(observer);
        return 0;
    }

    @Override
    public int unRegisterPlayerObserver(IMediaPlayerObserver observer) {
        observers.remove(observer);
        return 0;
    }

    @Override
    public synchronized int setPlayerOption(String key, int value) {
        options.put(key, value);
        return 0;
    }

    @Override
    public synchronized int open(String url, long startPos) {
        if (destroyed) {
            return ERR_INVALID_STATE;
        }
        this.url = url;
        report(Constants.MediaPlayerState.PLAYER_STATE_OPENING, Constants.MediaPlayerReason.PLAYER_REASON_NONE);
        if (url == null || url.isEmpty()) {
            report(Constants.MediaPlayerState.PLAYER_STATE_FAILED, Constants.MediaPlayerReason.PLAYER_REASON_INVALID_ARGUMENTS);
        } else {
            openedAt = System.currentTimeMillis();
            report(Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED, Constants.MediaPlayerReason.PLAYER_REASON_NONE);
        }
        return 0;
    }

    @Override
    public synchronized int play() {
        Constants.MediaPlayerState now = state;
        if (destroyed || (now != Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED && now != Constants.MediaPlayerState.PLAYER_STATE_PAUSED)) {
            return ERR_INVALID_STATE;
        }
        report(Constants.MediaPlayerState.PLAYER_STATE_PLAYING, Constants.MediaPlayerReason.PLAYER_REASON_NONE);
        if (now == Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
            long elapsed = System.currentTimeMillis() - openedAt;
            String source = url;
            main.post(() -> {
                for (IMediaPlayerObserver observer : observers) {
                    observer.onPlayerEvent(Constants.MediaPlayerEvent.PLAYER_EVENT_FIRST_DISPLAYED, elapsed, source);
                }
            });
        }
        return 0;
    }

    @Override
    public synchronized int stop() {
        if (destroyed) {
            return ERR_INVALID_STATE;
        }
        if (state != Constants.MediaPlayerState.PLAYER_STATE_IDLE) {
            report(Constants.MediaPlayerState.PLAYER_STATE_STOPPED, Constants.MediaPlayerReason.PLAYER_REASON_NONE);
        }
        url = null;
        return 0;
    }

    @Override
    public Constants.MediaPlayerState getState() {
        return state;
    }

    @Override
    public synchronized int destroy() {
        destroyed = true;
        observers.clear();
        state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;
        return 0;
    }
}
