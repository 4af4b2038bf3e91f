package app.live.room;

/**
 * Listens to the room as its audience: told when the viewer is to switch from watching the stream
 * to joining the RTC channel, and when joining is pending again (a rejoin of the same room).
 */
public interface AudienceSwitchListener {
    default void switchToJoinMode() {
    }

    default void onJoinModeChange(boolean pending) {
    }
}
