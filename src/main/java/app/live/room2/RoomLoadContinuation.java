package app.live.room2;

import gift.GiftDialogConfig;

/**
 * Each collected value gets its own instance, because i goes through n, which stores that value in
 * result before q runs.
 */
public final class RoomLoadContinuation extends gb.i_2 implements nb.p_2 {
    public final LiveRoomFragment $room;
    public Object result;

    public RoomLoadContinuation(LiveRoomFragment room, eb.f_2 continuation) {
        super(2, continuation);
        this.$room = room;
    }

    @Override
    public final Object i(Object config, Object continuation) {
        return ((RoomLoadContinuation) n(config, (eb.f_2) continuation)).q(bb.o_2.a);
    }

    @Override
    public final eb.f_2 n(Object value, eb.f_2 continuation) {
        RoomLoadContinuation roomLoadContinuation = new RoomLoadContinuation(this.$room, continuation);
        roomLoadContinuation.result = value;
        return roomLoadContinuation;
    }

    @Override
    public final Object q(Object value) {
        fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;
        T6.b_2.o(value);
        // A value that is not a GiftDialogConfig throws ClassCastException here.
        GiftDialogConfig config = (GiftDialogConfig) this.result;
        LiveRoomFragment.showProductPanel(this.$room, config);
        return bb.o_2.a;
    }
}
