package publisher;

/**
 * Events of the RTC publisher that a seat guest's screen (SeatLiveFragment) receives while it
 * publishes its camera in the room's channel.
 */
public interface PublisherCallbacks {
    /** The RTC engine reported an error. */
    void onRtcError(String message);

    /** This user has left the channel. */
    void onLeft();

    /** Publishing ends: the local preview goes away. */
    void stopLocalPreview();

    void switchCamera();

    /** User uid is speaking; text is what the engine reports with it. */
    void onSpeaking(int uid, String text);

    void onPublishStopped();
}
