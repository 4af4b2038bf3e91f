// Stand-in for Agora RTC's media player (io.agora.rtc:full-sdk, native code): a player device that
// decodes and shows nothing but walks through the player states as a stream would: open() reports
// OPENING then OPEN_COMPLETED (or FAILED for an empty URL), play() reports PLAYING and the
// first-frame event, stop() reports STOPPED. While an http stream plays, the player reads its
// picture size from the address (the backend stand-in answers "WIDTHxHEIGHT") about twice a second
// and reports each new size (onPlayerInfoUpdated), as a player does when the stream's size
// changes. Reports reach the observers on the main thread.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;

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
    /** The current watch of the stream's size; another one (or null) ends it. */
    private volatile Object watch;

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
            if (source.startsWith("http")) {
                Object token = new Object();
                watch = token;
                Thread watcher = new Thread(() -> watchSize(source, token), "player-" + id);
                watcher.setDaemon(true);
                watcher.start();
            }
        }
        return 0;
    }

    /** Reads the stream's picture size while it plays, and reports each new one. */
    private void watchSize(String source, Object token) {
        String last = "";
        while (watch == token) {
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(source).openConnection();
                String size = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).trim();
                String[] wh = size.split("x");
                if (!size.equals(last) && wh.length == 2 && watch == token) {
                    last = size;
                    PlayerUpdatedInfo info = new PlayerUpdatedInfo();
                    info.videoWidth = Integer.parseInt(wh[0]);
                    info.videoHeight = Integer.parseInt(wh[1]);
                    main.post(() -> {
                        for (IMediaPlayerObserver observer : observers) {
                            observer.onPlayerInfoUpdated(info);
                        }
                    });
                }
                Thread.sleep(500);
            } catch (java.io.IOException | NumberFormatException e) {
                return;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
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
        watch = null;
        return 0;
    }

    @Override
    public Constants.MediaPlayerState getState() {
        return state;
    }

    @Override
    public synchronized int destroy() {
        destroyed = true;
        watch = null;
        observers.clear();
        state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;
        return 0;
    }
}
