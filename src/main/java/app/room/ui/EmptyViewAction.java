package app.room.ui;

import bb.o_2;

import nb.l_2;

import ob.j_2;

// Click action that does nothing.
public final class EmptyViewAction extends j_2 implements l_2 {
    /**
     * Shared instance; the action keeps no state, so one object serves every row.
     */
    public static final EmptyViewAction INST = new EmptyViewAction(1);

    public EmptyViewAction(int arity) {
        super(arity);
    }

    /**
     * Ignores its argument and always returns o_2.a.
     */
    @Override
    public final Object l(Object obj) {
        return o_2.a;
    }
}
