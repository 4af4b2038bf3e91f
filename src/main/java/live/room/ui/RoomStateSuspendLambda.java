package live.room.ui;

import event.FloatChatShowEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Collects FloatChatShowEvent values. The owner is expanded exactly when the float chat is not
 * shown.
 */
public final class RoomStateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AnchorPanelPresenter owner;

    public RoomStateSuspendLambda(Continuation completion, AnchorPanelPresenter owner) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call creates its own instance, so value is not shared between events. Unit is
        // returned directly because invokeSuspend never suspends.
        RoomStateSuspendLambda roomState = (RoomStateSuspendLambda) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        roomState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RoomStateSuspendLambda created = new RoomStateSuspendLambda(completion, owner);
        created.value = value;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result carries a failure.
        ResultKt.throwOnFailure(result);
        boolean expanded = !((FloatChatShowEvent) this.value).floatChatShow;
        owner.enabled = expanded;
        return Unit.INSTANCE;
    }
}
