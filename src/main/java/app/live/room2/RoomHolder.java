/*
 * Holds one final reference to a LiveRoomFragment for later use.
 */
package app.live.room2;

public final class RoomHolder {
    public final LiveRoomFragment room;

    public RoomHolder(LiveRoomFragment liveRoom) {
        this.room = liveRoom;
    }
}
