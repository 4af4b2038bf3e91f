/*
 * Wraps one LiveRoomHelper, fixed at construction and never reassigned.
 */
package app.live.room;

public final class LiveRoomHolder {

    public final LiveRoomHelper room;

    public LiveRoomHolder(LiveRoomHelper room) {
        this.room = room;
    }
}
