package app.live.room2;

import live.room.data.RoomDataCollector;

public final class RoomRefreshContinuation extends gb.c_2 {
    public final RoomDataCollector collector;
    public Object result;
    public int state;

    public RoomRefreshContinuation(RoomDataCollector collector, eb.f_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object q(Object value) {
        // The value passed to emit is null; the resumed result travels only in this field.
        this.result = value;
        // Marks the call as resumed from a suspension.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
