package app.chat2;

import app.grid.BaseBindingAdapter;

import bb.o_2;

import eb.f_2;

import fb.a_2;

import gb.i_2;

import java.util.List;

import nb.p_2;

import T6.b_2;

import app.queue.y_2;

/**
 * Coroutine body that hands a list to the fragment's messageAdapter. It never suspends.
 */
public final class SetDataCoroutine extends i_2 implements p_2 {
    public final List items;
    public final ConversationFragment fragment;

    public SetDataCoroutine(List list, ConversationFragment fragment, f_2 continuation) {
        super(2, continuation);
        this.items = list;
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Builds a fresh instance for these arguments, then runs its body at once with o_2.a.
        SetDataCoroutine create = (SetDataCoroutine) n((y_2) obj, (f_2) obj2);
        o_2 unit = o_2.a;
        create.q(unit);
        return unit;
    }

    @Override
    public final f_2 n(Object obj, f_2 continuation) {
        return new SetDataCoroutine(this.items, this.fragment, continuation);
    }

    @Override
    public final Object q(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b_2.o(obj);
        List list = this.items;
        // A null list or a missing adapter leaves the shown messages unchanged.
        if (list != null) {
            BaseBindingAdapter baseBindingAdapter = this.fragment.messageAdapter;
            if (baseBindingAdapter != null) {
                baseBindingAdapter.setData(list);
            }
        }
        return o_2.a;
    }
}
