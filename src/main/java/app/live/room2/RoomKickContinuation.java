package app.live.room2;

import event.FollowUserSuccess;

public final class RoomKickContinuation extends gb.i_2 implements nb.p_2 {
    public final LiveRoomFragment $room;
    public Object status;

    public RoomKickContinuation(LiveRoomFragment room, eb.f_2 continuation) {
        super(2, continuation);
        this.$room = room;
    }

    @Override
    public final Object i(Object followUserSuccess, Object continuation) {
        // Each event gets a fresh instance from n, which holds that event in status.
        return ((RoomKickContinuation) n(followUserSuccess, (eb.f_2) continuation)).q(bb.o_2.a);
    }

    @Override
    public final eb.f_2 n(Object value, eb.f_2 continuation) {
        RoomKickContinuation roomKickContinuation = new RoomKickContinuation(this.$room, continuation);
        roomKickContinuation.status = value;
        return roomKickContinuation;
    }

    @Override
    public final Object q(Object value) {
        fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
        T6.b_2.o(value);
        FollowUserSuccess followUserSuccess = (FollowUserSuccess) this.status;
        // userId is turned into text for the check against hostId; the focus animation runs only
        // when that check passes.
        if (cb.s_2.b(String.valueOf(followUserSuccess.userId), this.$room.hostId)) {
            LiveRoomFragment.startFocusAnimation(this.$room);
        }
        return bb.o_2.a;
    }
}
