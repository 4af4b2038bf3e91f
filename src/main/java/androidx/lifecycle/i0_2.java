package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to a one-argument function (the form a Kotlin lambda passed as
 * an Observer takes). The kind only tells the call sites apart; every kind forwards the value.
 */
public final class i0_2 implements Observer {
    public final int kind;
    public final Function1 function;

    public i0_2(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
