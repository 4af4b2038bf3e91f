package live.room.ui;

import com.sysaro.live.model.AnimItemModel;

import java.util.ArrayList;

import app.live.databinding.LiveRoomBinding2;

public final class AnimQueueDrainer extends gb.i_2 implements nb.p_2 {
    public final GiftAnimController queue;

    public AnimQueueDrainer(GiftAnimController giftAnimController, eb.f_2 continuation) {
        super(2, continuation);
        this.queue = giftAnimController;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        AnimQueueDrainer drainer = (AnimQueueDrainer) n((zb.y_2) obj, (eb.f_2) obj2);
        bb.o_2 unit = bb.o_2.a;
        drainer.q(unit);
        // Always returns Unit, whatever q returns.
        return unit;
    }

    @Override
    public final eb.f_2 n(Object obj, eb.f_2 continuation) {
        return new AnimQueueDrainer(this.queue, continuation);
    }

    /**
     * Hides the top layout and unpauses first. Each run takes only one queued item, oldest first.
     * An empty queue only unpauses.
     */
    @Override
    public final Object q(Object obj) {
        fb.a_2 coroutineSingletons = fb.a_2.COROUTINE_SUSPENDED;
        T6.b_2.o(obj);
        GiftAnimController giftAnimController = this.queue;
        ViewHelper.hide(((LiveRoomBinding2) giftAnimController.fragment.getBinding()).topLayout);
        giftAnimController.paused = false;
        ArrayList arrayList = giftAnimController.pausedQueue;
        if (!arrayList.isEmpty()) {
            AnimItemModel animItemModel = (AnimItemModel) arrayList.remove(0);
            GiftAnimController.playWinEffect(giftAnimController, animItemModel, animItemModel.getWinType());
        }
        return bb.o_2.a;
    }
}
