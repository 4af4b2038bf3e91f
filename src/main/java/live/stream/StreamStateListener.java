package live.stream;

import app.live.room.AudienceSwitchListener;
import live.room.status.StatusResult;
import playercore.PlayerController;

/**
 * A listener of the room's stream as its audience watches it, kept in LiveRoomHelper's audience
 * callbacks: told the stream's connection state, when the player is connected, and the video size.
 */
public interface StreamStateListener extends AudienceSwitchListener {
    void onStateChanged(StatusResult state, String message);

    void onConnected(PlayerController playerController);

    void onSizeChanged(int width, int height);
}
