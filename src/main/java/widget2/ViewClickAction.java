/*
 * Kotlin one-argument function that runs a stored no-argument callback. For kinds 0 to 3, invoke
 * casts its argument to View and calls dispatchClick, which runs the callback, drops its result
 * and returns Unit. Any other kind runs the callback directly and returns whatever it gives.
 */
package widget2;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class ViewClickAction extends Lambda implements Function1 {
    public final int kind;
    public final Function0 callback;

    public ViewClickAction(int kind, Function0 callback) {
        // super(1) records an arity of one for Kotlin's Lambda.
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Every branch simply runs the callback, so kind does not change the effect here, and the
     * callback's result is dropped.
     */
    public final void dispatchClick(View view) {
        int kind = this.kind;
        Function0 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
            case 2:
                callback.invoke();
                return;
            default:
                callback.invoke();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when a non-View argument arrives for kinds 0
                // to 3.
                dispatchClick((View) obj);
                return unit;
            case 1:
                dispatchClick((View) obj);
                return unit;
            case 2:
                dispatchClick((View) obj);
                return unit;
            case 3:
                dispatchClick((View) obj);
                return unit;
            default:
                // The argument is not cast here, so any object is accepted, and the callback's own
                // result is returned instead of Unit.
                return this.callback.invoke();
        }
    }
}
