/*
 * Flow collector that forwards each emitted value into the room helper. Variant 0 passes a
 * RoomSignalEvent to handleRoomEvent. Any other variant passes a SignalEvent to the token refresh
 * of the default config.
 */
package app.live.room;

import app.signal.RoomSignalEvent;
import app.signal.SignalEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class RoomFlowCollector implements FlowCollector {

    public final int variant;

    public final LiveRoomHelper room;

    public RoomFlowCollector(LiveRoomHelper liveRoomHelper, int variant) {
        this.variant = variant;
        this.room = liveRoomHelper;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                this.room.handleRoomEvent((RoomSignalEvent) value, continuation);
                return Unit.INSTANCE;
            default:
                Object refreshResult = LiveRoomHelper.defaultConfig.refreshRtcToken(this.room, (SignalEvent) value, continuation);
                // Returning the suspension marker lets the collecting flow pause until the refresh
                // resumes; a completed result is replaced by Unit.
                return refreshResult == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshResult : Unit.INSTANCE;
        }
    }
}
