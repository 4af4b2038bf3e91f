package app.dialog;

import bb.o_2;

import nb.l_2;

import ob.j_2;

public final class EmptyStringAction extends j_2 implements l_2 {
    /**
     * Shared instance. l ignores its argument and always returns the unit value.
     */
    public static final EmptyStringAction instance = new EmptyStringAction(1);

    @Override
    public final Object l(Object obj) {
        return o_2.a;
    }

    public EmptyStringAction(int i) {
        super(i);
    }
}
