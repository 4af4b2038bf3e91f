/*
 * One-argument function that ignores its input and returns Unit. INSTANCE is a shared no-op
 * callback with arity 1.
 */
package app.dynamic.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda implements Function1 {
    public static final EmptyLambda INSTANCE = new EmptyLambda(1);

    public EmptyLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
