/*
 * Adapts a click listener into a Kotlin one-argument function: invoking it with a View passes that
 * view to the listener's onClick and returns Unit. The stored kind is read, but every kind ends in
 * the same onClick call, so it does not change the outcome.
 */
package app.login.page;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


/* Forwards a view to the wrapped click listener. */
public final class ClickListenerLambda extends Lambda implements Function1 {
    public final int kind;
    public final View.OnClickListener listener;

    public ClickListenerLambda(GenderClickListener listener, int kind) {
        // Arity 1 tells the Kotlin Lambda base that this function takes exactly one argument.
        super(1);
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        View.OnClickListener listener = this.listener;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // The argument must be a View; anything else fails here with ClassCastException.
                View view = (View) obj;
                switch (kind) {
                    case 0:
                        listener.onClick(view);
                        break;
                    default:
                        listener.onClick(view);
                        break;
                }
                return unit;
            }
            default: {
                View view = (View) obj;
                switch (kind) {
                    case 0:
                        listener.onClick(view);
                        break;
                    default:
                        listener.onClick(view);
                        break;
                }
                return unit;
            }
        }
    }
}
