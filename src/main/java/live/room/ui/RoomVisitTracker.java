package live.room.ui;

import app.analytics.EventTracker;
import app.live.room2.LiveRoomFragment;
import com.cb.httpworker.response.room.RoomInfo;

/**
 * Tracks one room visit. onRoomInfo stamps the entry, and reset reports a single "enter_room"
 * event with the entry and leave times, then clears the fields for the next room.
 */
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
        // A null anchor id is reported as an empty string.
        this.hostId = anchorId == null ? "" : anchorId;
        this.privateRoom = roomInfo.isPrivate();
        this.enterTime = System.currentTimeMillis();
    }

    @Override
    public void reset() {
        Long valueOf = Long.valueOf(System.currentTimeMillis());
        EventTracker.trackEventWithParams("enter_room", cb.r_2.H(new bb.h_2("enter_room_time", Long.valueOf(this.enterTime)), new bb.h_2("leave_room_time", valueOf), new bb.h_2("live_id", this.liveId), new bb.h_2("host_id", this.hostId), new bb.h_2("room_visibility_type", Boolean.valueOf(this.privateRoom))));
        this.liveId = "";
        this.hostId = "";
        this.privateRoom = false;
        // -1 means no entry was stamped. A reset before the next onRoomInfo reports -1 as
        // enter_room_time.
        this.enterTime = -1L;
    }
}
