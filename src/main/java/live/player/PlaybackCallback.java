package live.player;

/**
 * Events of a live stream player or publisher. Every event has an empty default, so a listener
 * overrides only the ones it acts on.
 */
public interface PlaybackCallback {

    /** The player is trying the stream again after a failure. */
    default void onRetry() {
    }

    /** Retrying gave up, with the player's error code and message. */
    default void onRetryFailed(int code, String message) {
    }

    default void onPlaybackPaused() {
    }

    default void onPlaybackStopped() {
    }

    /** The audio level (0 to 255) of the stream of user uid. */
    default void onAudioLevel(int level, String uid) {
    }

    /** User uid is speaking; text is what the stream reports with it. */
    default void onSpeaking(int uid, String text) {
    }

    /** User uid has joined the channel. */
    default void onUserJoined(String uid) {
    }
}
