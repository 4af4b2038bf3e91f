package app.chat3;

import app.flow.EventBus;
import event.FloatChatShowEvent;

/**
 * Coroutine body that posts FloatChatShowEvent(true) on the EventBus. It never suspends and always
 * finishes with the unit value.
 */
public final class EventDispatchCoroutine extends gb.i_2 implements nb.p_2 {


    public EventDispatchCoroutine(int int1, eb.f_2 continuation) {
        super(int1, continuation);
    }

    @Override
    public final eb.f_2 n(Object obj, eb.f_2 continuation) {
        return new EventDispatchCoroutine(2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        EventDispatchCoroutine coroutine = (EventDispatchCoroutine) n((zb.y_2) obj, (eb.f_2) obj2);
        bb.o_2 unit = bb.o_2.a;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        Object result;
        fb.a_2 suspended = fb.a_2.COROUTINE_SUSPENDED;

        T6.b_2.o(obj);
        EventBus.post(new FloatChatShowEvent(true));

        result = bb.o_2.a;
        return result;
    }
}
