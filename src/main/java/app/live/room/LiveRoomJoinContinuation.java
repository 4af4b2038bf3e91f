package app.live.room;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveRoomJoinContinuation extends ContinuationImpl {

    public LiveRoomHelper savedRoom;

    public int label;

    public Object result;

    public final LiveRoomHelper room;

    public LiveRoomJoinContinuation(LiveRoomHelper liveRoomHelper, Continuation continuation) {
        super(continuation);
        this.room = liveRoomHelper;
    }

    /**
     * Setting the sign bit of label signals a resumption, so refreshRtcToken picks up its
     * state from this frame and its result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LiveRoomHelper.defaultConfig.refreshRtcToken(this.room, null, this);
    }
}
