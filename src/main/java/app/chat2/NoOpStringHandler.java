package app.chat2;

import bb.o_2;

import nb.l_2;

import ob.j_2;

/**
 * Shared one-argument callback that ignores its string and returns o_2.a. It is the third argument
 * of requestPermission in NotificationClickListener.
 */
public final class NoOpStringHandler extends j_2 implements l_2 {
    public static final NoOpStringHandler instance = new NoOpStringHandler(1);

    public NoOpStringHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        return o_2.a;
    }
}
