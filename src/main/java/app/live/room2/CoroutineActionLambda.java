package app.live.room2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dismiss listener of the product panel a live room opens: once the panel is gone, the room no
 * longer holds it as its productPopup.
 */
public final class CoroutineActionLambda extends Lambda implements Function0 {
    public final LiveRoomFragment fragment;

    public CoroutineActionLambda(LiveRoomFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.productPopup = null;
        return Unit.INSTANCE;
    }
}
