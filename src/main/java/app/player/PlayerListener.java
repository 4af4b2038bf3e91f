/*
 * A playback callback extended with audio volume, first-frame and video-size notifications.
 */
package app.player;

import live.player.PlaybackCallback;

public interface PlayerListener extends PlaybackCallback {
    void onAudioVolume(int volume);

    void onFirstFrameRendered();

    void onVideoSizeChanged(int width, int height);
}
