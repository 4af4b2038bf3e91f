/*
 * Records one room visit. onRoomInfo stores the live id, the anchor id, the privacy flag and the
 * entry time. reset sends a single "enter_room" event with those values and the leave time, then
 * clears the fields.
 */
package live.room.ui;

import app.analytics.EventTracker;
import app.live.room2.LiveRoomFragment;
import com.cb.httpworker.response.room.RoomInfo;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class RoomVisitTracker extends LivePanelPresenter {
    public long enterTime;
    public String hostId;
    public String liveId;
    public boolean privateRoom;

    public RoomVisitTracker(LiveRoomFragment lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public void observe() {
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
        this.liveId = roomInfo.getLiveId();
        String anchorId = roomInfo.getAnchorId();
        // A null anchor id is stored as "", so the event never carries a null host_id after room
        // info arrives.
        this.hostId = anchorId == null ? "" : anchorId;
        this.privateRoom = roomInfo.isPrivate();
        this.enterTime = System.currentTimeMillis();
    }

    @Override
    public void reset() {
        Long valueOf = Long.valueOf(System.currentTimeMillis());
        // If reset runs before any onRoomInfo, the event carries enterTime 0 and a null live_id.
        // After an earlier reset, it carries -1 and empty strings.
        EventTracker.trackEventWithParams("enter_room", MapsKt.mapOf(new Pair("enter_room_time", Long.valueOf(this.enterTime)), new Pair("leave_room_time", valueOf), new Pair("live_id", this.liveId), new Pair("host_id", this.hostId), new Pair("room_visibility_type", Boolean.valueOf(this.privateRoom))));
        this.liveId = "";
        this.hostId = "";
        this.privateRoom = false;
        // Clearing after the send means a second reset without new room info reports enter time
        // -1.
        this.enterTime = -1L;
    }
}
