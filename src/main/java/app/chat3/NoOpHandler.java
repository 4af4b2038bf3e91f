/*
 * The three shared instances act as do-nothing callbacks. Each returns Unit, and the mode only
 * decides how the argument is checked first.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Callbacks that ignore their int, String or Boolean argument. */
public final class NoOpHandler extends Lambda implements Function1 {

    public static final NoOpHandler SINGLE_ARG_INT = new NoOpHandler(0);
    public static final NoOpHandler SINGLE_ARG_STRING = new NoOpHandler(1);
    public static final NoOpHandler SINGLE_ARG_BOOLEAN = new NoOpHandler(2);

    public final int mode;

    public NoOpHandler(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        // The casts still run. Mode 0 needs a Number and mode 2 a Boolean, and both throw on null.
        // Mode 1 accepts null or any String.
        switch (this.mode) {
            case 0:
                ((Number) value).intValue();
                return Unit.INSTANCE;
            case 1:
                String s = (String) value;
                return Unit.INSTANCE;
            default:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
