/*
 * Suspension frame for LiveRoomHelper.handleRoomEvent, which re-enters that method with itself
 * when resumed.
 */
package app.live.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveRoomContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final LiveRoomHelper room;

    public LiveRoomContinuation(LiveRoomHelper liveRoomHelper, Continuation continuation) {
        super(continuation);
        this.room = liveRoomHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, handleRoomEvent continues from label and result rather than
        // treating the call as a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.room.handleRoomEvent(null, this);
    }
}
