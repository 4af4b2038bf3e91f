/*
 * Coroutine body run once for each FollowUserSuccess event. If the event's user id matches the
 * room's hostId, it plays the like animation on that room. create builds a fresh instance bound to
 * the same fragment and stores the event in status. invoke calls create and then invokeSuspend,
 * which reads status back, so create must run first.
 */
package app.live.room2;

import kotlin.ResultKt;
import event.FollowUserSuccess;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RoomKickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomFragment $room;
    public Object status;

    public RoomKickContinuation(LiveRoomFragment room, Continuation continuation) {
        super(2, continuation);
        this.$room = room;
    }

    @Override
    public final Object invoke(Object followUserSuccess, Object continuation) {
        return ((RoomKickContinuation) create(followUserSuccess, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RoomKickContinuation roomKickContinuation = new RoomKickContinuation(this.$room, continuation);
        // The event is kept here because invokeSuspend receives only Unit and must read the event
        // from this field.
        roomKickContinuation.status = value;
        return roomKickContinuation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When entered through invoke the value is Unit.INSTANCE, so this never throws on that
        // path.
        ResultKt.throwOnFailure(value);
        FollowUserSuccess followUserSuccess = (FollowUserSuccess) this.status;
        // userId is turned into a String so it can be compared with hostId. areEqual returns false
        // if hostId is null.
        if (Intrinsics.areEqual(String.valueOf(followUserSuccess.userId), this.$room.hostId)) {
            LiveRoomFragment.playLikeAnimation(this.$room);
        }
        return Unit.INSTANCE;
    }
}
