package app.room.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




// Click action that does nothing.
public final class EmptyViewAction extends Lambda implements Function1 {
    /**
     * Shared instance; the action keeps no state, so one object serves every row.
     */
    public static final EmptyViewAction INST = new EmptyViewAction(1);

    public EmptyViewAction(int arity) {
        super(arity);
    }

    /**
     * Ignores its argument and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
