/*
 * A one-argument Kotlin function that casts its argument to String when kind is 0 and to View
 * otherwise, then returns Unit with no other effect; a wrong argument type throws
 * ClassCastException.
 */
package app.live.room2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitConsumer extends Lambda implements Function1 {
    public final int kind;
    /**
     * Shared instances, so callers pass these instead of creating new ones.
     */
    public static final UnitConsumer STRING_CONSUMER = new UnitConsumer(0);
    public static final UnitConsumer VIEW_CONSUMER = new UnitConsumer(1);

    @Override
    public final Object invoke(Object on) {
        Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String str = (String) on;
                break;
            default:
                View view = (View) on;
                break;
        }
        return u;
    }
    public UnitConsumer(int kind) {
        super(1);
        this.kind = kind;
    }
}
