package liveroom;

/** What the live room's event banner loads its events for: the live (its id). */
public final class LiveRoomParams {
    public final String broadcastUserId;

    public LiveRoomParams(String broadcastUserId) {
        this.broadcastUserId = broadcastUserId;
    }
}
