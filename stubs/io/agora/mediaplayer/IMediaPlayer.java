// Stand-in for Agora RTC's media player (native code): the player the engine creates.
package io.agora.mediaplayer;

public interface IMediaPlayer {
    int getMediaPlayerId();

    int registerPlayerObserver(IMediaPlayerObserver observer);

    int unRegisterPlayerObserver(IMediaPlayerObserver observer);

    int setPlayerOption(String key, int value);

    int open(String url, long startPos);

    int play();

    int stop();

    Constants.MediaPlayerState getState();

    int destroy();
}
