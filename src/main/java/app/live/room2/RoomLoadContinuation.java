/*
 * Coroutine body that receives a GiftDialogConfig and opens the room's product panel with it.
 * create makes a new instance for the same fragment and puts the config in result. invoke then
 * runs invokeSuspend, which reads result back and passes it on.
 */
package app.live.room2;

import kotlin.ResultKt;
import gift.GiftDialogConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RoomLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveRoomFragment $room;
    public Object result;

    public RoomLoadContinuation(LiveRoomFragment room, Continuation continuation) {
        super(2, continuation);
        this.$room = room;
    }

    @Override
    public final Object invoke(Object config, Object continuation) {
        return ((RoomLoadContinuation) create(config, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RoomLoadContinuation roomLoadContinuation = new RoomLoadContinuation(this.$room, continuation);
        // invokeSuspend only gets Unit, so the config must travel in this field.
        roomLoadContinuation.result = value;
        return roomLoadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        GiftDialogConfig config = (GiftDialogConfig) this.result;
        // The config goes to the fragment unchanged; it is not checked here.
        LiveRoomFragment.showProductPanel(this.$room, config);
        return Unit.INSTANCE;
    }
}
