/*
 * A shared one-argument function that ignores its input and always returns Unit, for use wherever
 * a no-op callback is needed.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;




public final class EmptyStringAction extends Lambda implements Function1 {
    public static final EmptyStringAction instance = new EmptyStringAction(1);

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    public EmptyStringAction(int i) {
        super(i);
    }
}
