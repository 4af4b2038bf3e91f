/*
 * Coroutine body that resumes gift-animation playback after a PAG animation ends. It hides the
 * room's top layout, clears the controller's paused flag and passes the front entry of the paused
 * queue, if there is one, to the win-effect player. Each run removes at most one item, so any
 * others stay queued for later runs.
 */
package live.room.ui;

import kotlin.ResultKt;
import com.sysaro.live.model.AnimItemModel;

import java.util.ArrayList;

import app.live.databinding.LiveRoomBinding2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnimQueueDrainer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GiftAnimController queue;

    public AnimQueueDrainer(GiftAnimController giftAnimController, Continuation continuation) {
        super(2, continuation);
        this.queue = giftAnimController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh copy built by create, so each launch gets its own continuation, and the
        // result is always Unit.
        AnimQueueDrainer drainer = (AnimQueueDrainer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        drainer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimQueueDrainer(this.queue, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GiftAnimController giftAnimController = this.queue;
        ViewHelper.hide(((LiveRoomBinding2) giftAnimController.fragment.getBinding()).topLayout);
        // The flag is cleared even when the paused queue turns out to be empty.
        giftAnimController.paused = false;
        ArrayList arrayList = giftAnimController.pausedQueue;
        if (!arrayList.isEmpty()) {
            // Removes from the front of the list, and the item's own win type picks the effect it
            // plays with.
            AnimItemModel animItemModel = (AnimItemModel) arrayList.remove(0);
            GiftAnimController.playWinEffect(giftAnimController, animItemModel, animItemModel.getWinType());
        }
        return Unit.INSTANCE;
    }
}
